/*
 * Stand-in for the SharedPreferences extensions of the MBCommonKit SDK kit (outside code, no source
 * here): a Preference kept in a SharedPreferences file.
 */
package com.ixtatia.mbcommonkit.extensions

import android.content.SharedPreferences
import com.ixtatia.mbcommonkit.preferences.Preference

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
