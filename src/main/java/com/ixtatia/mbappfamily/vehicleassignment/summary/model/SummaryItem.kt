/*
 * Display-ready summary row holding an icon, texts, a state and an optional tap handler that
 * defaults to none.
 */
package com.ixtatia.mbappfamily.vehicleassignment.summary.model

import androidx.annotation.DrawableRes

data class SummaryItem(
    @DrawableRes val icon: Int,
    val title: String,
    val description: String?,
    val state: SummaryItemState,
    val clickAction: (() -> Unit)? = null
)
