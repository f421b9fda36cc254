/*
 * Backs personalization settings with boolean preferences stored in a SharedPreferences supplied
 * by each subclass, so the private and shared variants differ only in which file they use. Each
 * Preference wrapper is built lazily on first access. Keys and defaults are protected so
 * subclasses can read other raw files with the same keys and fallbacks.
 */
package com.ixtatia.mbappfamily.preferences.personalization

import android.content.SharedPreferences
import com.ixtatia.mbcommonkit.extensions.booleanPreference
import com.ixtatia.mbcommonkit.preferences.Preference

internal abstract class BasePersonalizationPreferences(preferences: SharedPreferences) : PersonalizationSettings {

    protected object Defaults {
        const val INITIALIZED = false
        const val NORMALIZED_PROFILE_CONTROL_ENABLED = false
    }

    protected companion object {
        internal const val KEY_INITIALIZED = "personalization.settings.initialized"
        internal const val KEY_NORMALIZED_PROFILE_CONTROL = "personalization.settings.normalized.profile.control"
    }

    /**
     * Not part of PersonalizationSettings; the base never sets it, so it stays false until a
     * subclass marks the file as filled.
     */
    val initialized: Preference<Boolean> by lazy {
        preferences.booleanPreference(
            KEY_INITIALIZED,
            Defaults.INITIALIZED,
        )
    }
    override val normalizedProfileControlEnabled: Preference<Boolean> by lazy {
        preferences.booleanPreference(
            KEY_NORMALIZED_PROFILE_CONTROL,
            Defaults.NORMALIZED_PROFILE_CONTROL_ENABLED,
        )
    }
}
