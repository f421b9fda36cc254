/*
 * Binding adapter that lets a layout drive the SwipeRefreshLayout spinner through a refreshing
 * attribute.
 */
package com.ixtatia.ris.driverlog.android.ui_common.utils.binding

import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

@BindingAdapter("refreshing")
fun SwipeRefreshLayout.setRefreshing(refreshing: Boolean) {
    this.isRefreshing = refreshing
}
