/*
 * Binding adapter that cuts a hole of the given corner style in a HoleInOverlayImageView at the
 * bound rectangle, or resets the hole when the rectangle is null; a layout must set both
 * attributes.
 */
package com.ixtatia.ris.driverlog.android.ui_common.utils.binding

import androidx.databinding.BindingAdapter

import com.ixtatia.ris.driverlog.android.entities.coachmarktutorial.CornerStyle
import com.ixtatia.ris.driverlog.android.entities.coachmarktutorial.VisibleRect
import com.ixtatia.ris.driverlog.android.ui_common.widget.HoleInOverlayImageView

@BindingAdapter(value = ["visibleRect", "cornerStyle"], requireAll = true)
fun HoleInOverlayImageView.setVisibleRect(visibleRect: VisibleRect?, cornerStyle: CornerStyle?) {
    visibleRect?.let {
        setHole(it, cornerStyle)
    } ?: run {
        resetHole()
    }
}
