/*
 * Constants that tie the archive divider to the trip item layout and the archive adapter.
 */
package com.ixtatia.ris.driverlog.android.ui_archive

import com.ixtatia.ris.driverlog.android.R

internal val ALLOWED_VIEW_TYPE = R.layout.item_trip_archive
internal val ADAPTER_TYPE = ArchiveTripsAdapter::class.java
