/*
 * Room stores DbTripAttributes as a JSON text column through Gson, with a new Gson instance built
 * on every call in both directions.
 */
package com.ixtatia.ris.driverlog.android.fw_database_room.converter

import androidx.room.TypeConverter
import com.ixtatia.ris.driverlog.android.fw_database_room.model.trip.DbTripAttributes
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Converter for `DbTripAttributes`
 */
class DbTripAttributesConverter {

    /**
     * A null column gives null, since Gson returns null for null input.
     */
    @TypeConverter
    fun fromString(value: String?): DbTripAttributes? {
        val listType = object : TypeToken<DbTripAttributes>() {}.type
        return Gson().fromJson(value, listType)
    }

    /**
     * Gson writes a null object as the text "null", which fromString reads back as null.
     */
    @TypeConverter
    fun fromList(dbTripAttributes: DbTripAttributes?): String? {
        return Gson().toJson(dbTripAttributes)
    }
}
