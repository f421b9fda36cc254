/*
 * Maps the android:visibility attribute to a Boolean, passing it to the setVisible extension.
 */
package com.ixtatia.ris.driverlog.android.ui_common.utils.binding

import android.view.View
import androidx.databinding.BindingAdapter
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.setVisible

@BindingAdapter("android:visibility")
fun View.setVisibility(visible: Boolean) {
    setVisible(visible)
}
