/*
 * Lets Room persist DbExportState as its constant name text and rebuild it by that name.
 */
package com.ixtatia.ris.driverlog.android.fw_database_room.converter

import androidx.room.TypeConverter
import com.ixtatia.ris.driverlog.android.fw_database_room.model.export.DbExportState

class DbExportStateConverter {

    /**
     * valueOf throws IllegalArgumentException for stored text matching no constant.
     */
    @TypeConverter
    fun fromString(value: String): DbExportState {
        return DbExportState.valueOf(value)
    }

    @TypeConverter
    fun fromDbExportState(dbExportState: DbExportState): String {
        return dbExportState.name
    }
}
