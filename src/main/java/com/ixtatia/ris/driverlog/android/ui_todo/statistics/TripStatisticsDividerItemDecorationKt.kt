/*
 * Declares three private integer constants, each set to zero.
 */
package com.ixtatia.ris.driverlog.android.ui_todo.statistics

private const val DEFAULT_MAX_ITEM_COUNT = 0
private const val DEFAULT_POSITION = 0
private const val DEFAULT_DIVIDER_BOTTOM_POSITION = 0
