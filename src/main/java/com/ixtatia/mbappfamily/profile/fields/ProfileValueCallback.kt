/*
 * Receives a field's new value, which is null when there is none.
 */
package com.ixtatia.mbappfamily.profile.fields

interface ProfileValueCallback {
    fun onValueChanged(value: String?)
}
