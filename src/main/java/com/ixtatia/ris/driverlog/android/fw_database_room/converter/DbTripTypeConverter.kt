/*
 * Maps a nullable DbTripType to and from its constant name for Room, passing null through
 * unchanged both ways; an unknown stored name makes valueOf throw IllegalArgumentException.
 */
package com.ixtatia.ris.driverlog.android.fw_database_room.converter

import androidx.room.TypeConverter
import com.ixtatia.ris.driverlog.android.fw_database_room.model.trip.DbTripType

class DbTripTypeConverter {

    @TypeConverter
    fun fromString(value: String?): DbTripType? {
        return value?.let { DbTripType.valueOf(it) }
    }

    @TypeConverter
    fun fromDbTripType(dbTripType: DbTripType?): String? {
        return dbTripType?.name
    }
}
