/*
 * Adapter lookup of a key's position; null becomes NO_POSITION.
 */
package com.ixtatia.ris.driverlog.android.ui_common.widget.multiselect

interface MultiSelectProvidingAdapter<T> {
    fun getPosition(key: T): Int?
}
