/*
 * Lets Room store DbTripState as its constant name text and rebuild it by that name.
 */
package com.ixtatia.ris.driverlog.android.fw_database_room.converter

import androidx.room.TypeConverter
import com.ixtatia.ris.driverlog.android.fw_database_room.model.trip.DbTripState

class DbTripStateConverter {

    /**
     * valueOf throws IllegalArgumentException for text matching no constant.
     */
    @TypeConverter
    fun fromString(value: String): DbTripState {
        return DbTripState.valueOf(value)
    }

    @TypeConverter
    fun fromDbTripState(dbTripState: DbTripState): String {
        return dbTripState.name
    }
}
