package com.ixtatia.ris.driverlog.android.ui_common.utils

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Base for preference classes: subclasses name their file and declare each value as a property
 * delegated to one of the delegates below, which read and write the file on every access.
 */
abstract class BaseSharedPreferences(private val context: Context) {

    abstract val preferencesFileName: String

    /**
     * Opened on first use, so the subclass's file name is set by then.
     */
    protected val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(preferencesFileName, Context.MODE_PRIVATE)
    }

    protected inner class BooleanPrefDelegate(private val key: String, private val default: Boolean) :
        ReadWriteProperty<Any?, Boolean> {
        override fun getValue(thisRef: Any?, property: KProperty<*>) = preferences.getBoolean(key, default)
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) =
            preferences.edit().putBoolean(key, value).apply()
    }

    protected inner class IntPrefDelegate(private val key: String, private val default: Int) :
        ReadWriteProperty<Any?, Int> {
        override fun getValue(thisRef: Any?, property: KProperty<*>) = preferences.getInt(key, default)
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) =
            preferences.edit().putInt(key, value).apply()
    }

    protected inner class LongPrefDelegate(private val key: String, private val default: Long) :
        ReadWriteProperty<Any?, Long> {
        override fun getValue(thisRef: Any?, property: KProperty<*>) = preferences.getLong(key, default)
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Long) =
            preferences.edit().putLong(key, value).apply()
    }

    /**
     * Storing null removes the key, so the default is read again afterwards.
     */
    protected inner class StringPrefDelegate(private val key: String, private val default: String?) :
        ReadWriteProperty<Any?, String?> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): String? = preferences.getString(key, default)
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) =
            if (value == null) preferences.edit().remove(key).apply() else preferences.edit().putString(key, value).apply()
    }
}
