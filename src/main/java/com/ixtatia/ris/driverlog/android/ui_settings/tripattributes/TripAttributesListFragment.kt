package com.ixtatia.ris.driverlog.android.ui_settings.tripattributes

/**
 * Key for the selection tracker's saved state. Changing it drops the saved selection when the
 * fragment is recreated.
 */
private const val TRIP_ATTRIBUTES_SELECTION_TRACKER_SELECTION_ID = "tripAttributesSelectionTracker"
