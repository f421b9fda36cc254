/*
 * Contract for building a checkbox-plus-text profile item for a field type, where null means the
 * type yields no item.
 */
package com.ixtatia.mbappfamily.profile.fields

import android.content.Context
import com.ixtatia.mbappfamily.profile.UserCreator
import com.ixtatia.mbappfamily.profile.items.ProfileFieldCheckBoxSettableItem
import com.ixtatia.mbingresskit.common.ProfileFieldType

interface ProfileFieldCheckBoxSettableItemFactory {
    fun createFromProfileFieldType(
        context: Context,
        fieldType: ProfileFieldType,
        userCreator: UserCreator
    ): ProfileFieldCheckBoxSettableItem?
}
