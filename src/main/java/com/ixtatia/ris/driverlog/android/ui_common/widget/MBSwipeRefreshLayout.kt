/*
 * A swipe-to-refresh layout that sets its progress spinner to the app's primary accent color once
 * it has been inflated from XML.
 */
package com.ixtatia.ris.driverlog.android.ui_common.widget

import android.content.Context
import android.util.AttributeSet

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ixtatia.ris.driverlog.android.ui_common.R

class MBSwipeRefreshLayout : SwipeRefreshLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : this(context, null)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // onFinishInflate runs only for XML inflation, so an instance built in code keeps the
        // default colors.
        setColorSchemeResources(R.color.mb_accent_primary)
    }
}
