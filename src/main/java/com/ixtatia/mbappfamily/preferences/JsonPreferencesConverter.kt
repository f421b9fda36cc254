package com.ixtatia.mbappfamily.preferences

import com.google.gson.Gson
import com.ixtatia.mbcommonkit.extensions.PreferenceConverter

/**
 * Keeps a value of [type] as JSON under [key]; what can't be read gives [defaultValue].
 */
class JsonPreferencesConverter<T>(
    override val key: String,
    override val defaultValue: T,
    private val type: Class<T>
) : PreferenceConverter<T> {

    private val gson = Gson()

    override fun toStored(value: T): String = gson.toJson(value)

    override fun fromStored(stored: String): T =
        runCatching { gson.fromJson(stored, type) }.getOrNull() ?: defaultValue
}
