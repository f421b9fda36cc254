/*
 * Adapts a lambda into a ProfileValueCallback by forwarding each changed value, null included.
 */
package com.ixtatia.mbappfamily.profile

import com.ixtatia.mbappfamily.profile.fields.ProfileValueCallback

class ActionValueCallback(private val action: (value: String?) -> Unit) : ProfileValueCallback {

    override fun onValueChanged(value: String?) = action.invoke(value)
}
