/*
 * Pairs a possibly null trip type with its share as a Float percentage.
 */
package com.ixtatia.ris.driverlog.android.fw_database_room.model.statistics

import com.ixtatia.ris.driverlog.android.fw_database_room.model.trip.DbTripType

data class DbTripStatisticItem(
    val tripType: DbTripType?,
    val percentage: Float
)
