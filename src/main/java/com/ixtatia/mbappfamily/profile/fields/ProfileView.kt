package com.ixtatia.mbappfamily.profile.fields

import com.ixtatia.mbappfamily.profile.items.BaseProfileRecyclerItem

/**
 * A row of a profile form: the [item] that shows and takes the value of its field.
 */
class ProfileView(private val field: ProfileField, val item: BaseProfileRecyclerItem) {

    fun associatedField(): ProfileField = field
}
