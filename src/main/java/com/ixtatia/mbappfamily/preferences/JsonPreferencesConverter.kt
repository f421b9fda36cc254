package com.ixtatia.mbappfamily.preferences

import com.google.gson.Gson
import com.ixtatia.mbcommonkit.preferences.PreferenceConverter

/**
 * Keeps a value of [type] as JSON under [key]; text that is no such value reads as [defaultValue].
 */
class JsonPreferencesConverter<T>(
    override val key: String,
    override val defaultValue: T,
    private val type: Class<T>
) : PreferenceConverter<T> {

    private val gson = Gson()

    override fun toString(value: T): String = gson.toJson(value)

    override fun fromString(value: String): T =
        runCatching { gson.fromJson(value, type) }.getOrNull() ?: defaultValue
}
