/*
 * File-private constants: a selection tracker id and two index values.
 */
@file:JvmName("ExportFragmentKt")

package com.ixtatia.ris.driverlog.android.ui_export

private const val EXPORT_SELECTION_TRACKER_SELECTION_ID = "exportSelectionTracker"



private const val EXPORT_BUTTON_INDEX = 0
private const val EXPORT_DOWNLOADING_INDEX = 1
