/*
 * Item counts the single-item adapter reports when its cell is hidden or shown.
 */
@file:JvmName("BaseSingleItemAdapterKt")

package com.ixtatia.ris.driverlog.android.ui_common.widget.adapter.base

internal const val NOT_VISIBLE_COUNT = 0

internal const val VISIBLE_COUNT = 1
