/*
 * Keeps the tracking opt-out and whether the tracking information was shown as two booleans in a
 * private file, defaulting to on and not shown.
 */
package com.ixtatia.mbappfamily.preferences.tracking

import android.content.Context
import com.ixtatia.mbcommonkit.extensions.booleanPreference
import com.ixtatia.mbcommonkit.preferences.Preference

/**
 * [TrackingSettings] in a private preferences file; tracking is on until the user turns it off.
 */
internal class PrivateTrackingPreferences(context: Context) : TrackingSettings {

    private val prefs = context.getSharedPreferences(SETTINGS_NAME, Context.MODE_PRIVATE)

    override val trackingEnabled: Preference<Boolean> =
        prefs.booleanPreference("tracking.settings.enabled", true)

    override val trackingInformationShown: Preference<Boolean> =
        prefs.booleanPreference("tracking.settings.information.shown", false)

    /**
     * Puts both back to their defaults, so tracking is on again and the information counts as not
     * shown.
     */
    override fun resetTrackingSettings() {
        trackingEnabled.reset()
        trackingInformationShown.reset()
    }

    private companion object {
        private const val SETTINGS_NAME = "mb.app.family.settings.tracking"
    }
}
