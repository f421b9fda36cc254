/*
 * Binding adapter that expands or collapses an ExpandableLayout from a nullable flag.
 */
package com.ixtatia.ris.driverlog.android.ui_common.utils.binding

import androidx.databinding.BindingAdapter
import com.ixtatia.ris.driverlog.android.ui_common.widget.ExpandableLayout

@BindingAdapter("expand")
fun ExpandableLayout.setExpanded(expand: Boolean?) {
    // Null leaves the layout in its current state.
    when(expand) {
        true -> {
            this.expand()
        }
        false -> {
            this.collapse()
        }
        else -> { // NO-OP
        }
    }
}
