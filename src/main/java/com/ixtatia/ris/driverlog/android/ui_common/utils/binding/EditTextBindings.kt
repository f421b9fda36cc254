/*
 * Data binding adapters that fill an address search field and can move the cursor to the end of
 * the text.
 */
package com.ixtatia.ris.driverlog.android.ui_common.utils.binding

import android.widget.EditText
import androidx.databinding.BindingAdapter
import com.ixtatia.mbuikit.widgets.edittexts.MBEditText
import com.ixtatia.ris.driverlog.android.entities.search.SearchEntity
import com.ixtatia.ris.driverlog.android.ui_common.utils.helper.AddressHelper

@BindingAdapter("cursorAfterText")
fun EditText.setCursorAfterText(cursorAfterText: Boolean) {
    if (cursorAfterText) {
        setSelection(this.length())
    }
}

@BindingAdapter("searchAddress", "cursorAfterText", requireAll = true)
fun MBEditText.setSearchAddress(searchEntity: SearchEntity?, cursorAfterText: Boolean = false) {
    // A formatted line from AddressHelper wins, and the return skips the fallback. If the entity,
    // its address or the formatted line is null, addressString is shown instead; when that is null
    // too, the field is cleared.
    searchEntity?.address?.let { address ->
        AddressHelper.buildAddress(context, address, true)?.also { line ->
            setText(line)
            setCursorAfterText(cursorAfterText)
            return
        }
    }

    setText(searchEntity?.addressString)
    setCursorAfterText(cursorAfterText)
}
