/*
 * Reports a checkbox's changed value, which may be null, to a listener.
 */
package com.ixtatia.mbappfamily.profile.items

interface CheckboxValueCallback {
    fun onCheckboxValueChanged(value: Boolean?)
}
