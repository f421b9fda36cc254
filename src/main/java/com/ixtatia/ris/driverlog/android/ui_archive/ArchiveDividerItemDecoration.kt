/*
 * Divider decoration for the archive trips list that reuses the shared decoration and overrides
 * only the rule for suppressing a divider.
 */
package com.ixtatia.ris.driverlog.android.ui_archive

import android.graphics.drawable.Drawable
import com.ixtatia.ris.driverlog.android.ui_common.widget.AdvancedDividerItemDecoration

class ArchiveDividerItemDecoration(
    divider: Drawable?,
    dividerColor: Int? = null,
    dividerPadding: Int = 0,
    drawInitial: Boolean = true,
    drawLast: Boolean = true
) : AdvancedDividerItemDecoration(
    divider = divider,
    dividerColor = dividerColor,
    dividerPadding = dividerPadding,
    drawInitial = drawInitial,
    drawLast = drawLast,
    adapterType = ADAPTER_TYPE
) {
    /**
     * A null view type on either side never equals the allowed type, so that case also returns
     * true and skips the divider.
     */
    override fun skip(currentItemViewType: Int?, nextItemViewType: Int?): Boolean {
        // a divider is drawn only between two archive trip items
        return !(currentItemViewType == ALLOWED_VIEW_TYPE
                && nextItemViewType == ALLOWED_VIEW_TYPE)
    }
}
