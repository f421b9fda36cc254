/*
 * Converts trip statistics between domain entities and Room models. A statistics value is stored
 * as a data part or an error part in one row with two nullable fields. The data mappers convert
 * each of the four per-type items and reuse the trip-type enum mappers from the same package.
 */
package com.ixtatia.ris.driverlog.android.fw_database_room.utils

import com.ixtatia.ris.driverlog.android.entities.statistics.TripStatistics
import com.ixtatia.ris.driverlog.android.entities.statistics.TripStatisticsData
import com.ixtatia.ris.driverlog.android.entities.statistics.TripStatisticsError
import com.ixtatia.ris.driverlog.android.entities.todo.TripStatisticItem
import com.ixtatia.ris.driverlog.android.fw_database_room.model.statistics.DbTripStatisticItem
import com.ixtatia.ris.driverlog.android.fw_database_room.model.statistics.DbTripStatistics
import com.ixtatia.ris.driverlog.android.fw_database_room.model.statistics.DbTripStatisticsData
import com.ixtatia.ris.driverlog.android.fw_database_room.model.statistics.DbTripStatisticsError

/**
 * The as? casts set at most one of the two fields. A TripStatistics that is neither subtype gives
 * a row with both fields null. id is always 0 here.
 */
fun TripStatistics.mapToDbData() : DbTripStatistics {
    return DbTripStatistics(
        id = 0,
        tripStatistics = (this as? TripStatisticsData)?.mapToDbData(),
        tripStatisticsError = (this as? TripStatisticsError)?.mapToDbData()
    )
}

/**
 * Each of the four categories is converted by mapToDbItem, and total is copied unchanged.
 */
internal fun TripStatisticsData.mapToDbData(): DbTripStatisticsData {
    return DbTripStatisticsData(
        uncategorizedItem = uncategorized.mapToDbItem(),
        businessItem = business.mapToDbItem(),
        privateItem = private.mapToDbItem(),
        commuteItem = commute.mapToDbItem(),
        total = total
    )
}

/**
 * Reverse of the data mapper; a caller reading a row picks whichever of its two nullable fields is
 * set and converts that one.
 */
fun DbTripStatisticsData.mapToData() : TripStatisticsData
{
    return TripStatisticsData(
        uncategorized = uncategorizedItem.mapToItem(),
        business = businessItem.mapToItem(),
        private = privateItem.mapToItem(),
        commute = commuteItem.mapToItem(),
        total = total
    )
}

internal fun TripStatisticsError.mapToDbData() : DbTripStatisticsError
{
    // Only the error value is carried over in both directions.
    return DbTripStatisticsError(error = error)
}

fun DbTripStatisticsError.mapToData() : TripStatisticsError
{
    return TripStatisticsError(error = error)
}

/**
 * A null tripType stays null through the safe call; otherwise mapToDbType converts it, and
 * percentage is copied unchanged.
 */
internal fun TripStatisticItem.mapToDbItem() : DbTripStatisticItem = DbTripStatisticItem(tripType = tripType?.mapToDbType(), percentage = percentage)
internal fun DbTripStatisticItem.mapToItem() : TripStatisticItem = TripStatisticItem(tripType = tripType?.mapToType(), percentage = percentage)
