/*
 * Implemented by view holders that expose their selection details and whether their row may be
 * selected.
 */
package com.ixtatia.ris.driverlog.android.ui_common.widget.multiselect

import androidx.recyclerview.selection.ItemDetailsLookup

interface MultiSelectable<T> {
    fun getItemDetails(): ItemDetailsLookup.ItemDetails<T>?
    val isSelectable: Boolean
}
