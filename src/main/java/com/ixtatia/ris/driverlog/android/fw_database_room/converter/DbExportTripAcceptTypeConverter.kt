/*
 * Lets Room store DbExportTripAcceptType as its constant name text and rebuild it from that text
 * by exact name match.
 */
package com.ixtatia.ris.driverlog.android.fw_database_room.converter

import androidx.room.TypeConverter
import com.ixtatia.ris.driverlog.android.fw_database_room.model.export.DbExportTripAcceptType

class DbExportTripAcceptTypeConverter {

    /**
     * valueOf throws IllegalArgumentException when no constant has the stored name.
     */
    @TypeConverter
    fun fromString(value: String): DbExportTripAcceptType {
        return DbExportTripAcceptType.valueOf(value)
    }

    @TypeConverter
    fun fromDbExportState(dbExportTripAcceptType: DbExportTripAcceptType): String {
        return dbExportTripAcceptType.name
    }
}
