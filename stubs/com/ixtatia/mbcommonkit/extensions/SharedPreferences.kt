/*
 * Stand-in for the SharedPreferences extensions of the MBCommonKit SDK kit (outside code, no source
 * here): a Preference kept in a SharedPreferences file; `custom` keeps any type as the text its
 * converter makes of it.
 */
package com.ixtatia.mbcommonkit.extensions

import android.content.SharedPreferences
import com.ixtatia.mbcommonkit.preferences.Preference
import com.ixtatia.mbcommonkit.preferences.PreferenceConverter

fun SharedPreferences.booleanPreference(key: String, defaultValue: Boolean): Preference<Boolean> {
    val preferences = this
    return object : Preference<Boolean>(key, defaultValue) {
        override fun get(): Boolean = preferences.getBoolean(key, defaultValue)
        override fun store(value: Boolean) = preferences.edit().putBoolean(key, value).apply()
    }
}

fun SharedPreferences.stringPreference(key: String, defaultValue: String = ""): Preference<String> {
    val preferences = this
    return object : Preference<String>(key, defaultValue) {
        override fun get(): String = preferences.getString(key, defaultValue) ?: defaultValue
        override fun store(value: String) = preferences.edit().putString(key, value).apply()
    }
}

fun <T> SharedPreferences.custom(converter: PreferenceConverter<T>): Preference<T> {
    val preferences = this
    return object : Preference<T>(converter.key, converter.defaultValue) {
        override fun get(): T = preferences.getString(key, null)?.let(converter::fromString) ?: defaultValue
        override fun store(value: T) = preferences.edit().putString(key, converter.toString(value)).apply()
    }
}
