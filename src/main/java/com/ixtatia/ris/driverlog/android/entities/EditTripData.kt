/*
 * Carries a trip and its logbook data source for editing; tripState and tripType default to null,
 * while createPoi must always be given.
 */
package com.ixtatia.ris.driverlog.android.entities

import com.ixtatia.ris.driverlog.android.entities.general.LogbookDataSource

data class EditTripData(
    val trip: Trip,
    val logbookDataSource: LogbookDataSource,
    val tripState: TripState? = null,
    val tripType: TripType? = null,
    val createPoi: Boolean
)
