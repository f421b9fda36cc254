/*
 * Lets Room persist DbExportCarType as the text of its constant name and rebuild it from that
 * text.
 */
package com.ixtatia.ris.driverlog.android.fw_database_room.converter

import androidx.room.TypeConverter
import com.ixtatia.ris.driverlog.android.fw_database_room.model.export.DbExportCarType

class DbExportCarTypeConverter {

    /**
     * valueOf throws IllegalArgumentException when the stored text matches no constant.
     */
    @TypeConverter
    fun fromString(value: String): DbExportCarType {
        return DbExportCarType.valueOf(value)
    }

    @TypeConverter
    fun fromDbExportState(dbExportCarType: DbExportCarType): String {
        return dbExportCarType.name
    }
}
