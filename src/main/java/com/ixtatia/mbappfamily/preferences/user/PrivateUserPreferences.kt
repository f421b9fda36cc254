/*
 * Gives BaseUserPreferences its SharedPreferences store, opened once at construction from the
 * given Context in private mode.
 */
package com.ixtatia.mbappfamily.preferences.user

import android.content.Context
import android.content.SharedPreferences

/**
 * Stores "private" settings that are device-local.
 *
 */
internal class PrivateUserPreferences(context: Context) : BaseUserPreferences() {
    private companion object {
        /**
         * Names the preferences file; changing it would make reads start from an empty file.
         */
        private const val SETTINGS_NAME = "mb.app.family.settings.user.private"
    }

    /**
     * SharedPreference object
     */
    override val prefs: SharedPreferences = context.getSharedPreferences(SETTINGS_NAME, Context.MODE_PRIVATE)
}
