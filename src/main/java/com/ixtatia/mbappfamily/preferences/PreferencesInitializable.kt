package com.ixtatia.mbappfamily.preferences

import android.content.SharedPreferences

/**
 * Preferences that are shared by the apps of one user id and take their first values from a
 * sibling app (see [PreferencesInitializer]).
 */
interface PreferencesInitializable {

    fun needsInitialization(): Boolean

    /** True when [preferences] (a sibling app's file) hold values to copy. */
    fun arePreferencesInitialized(preferences: SharedPreferences): Boolean

    fun copyFromPreferences(preferences: SharedPreferences)

    fun onNoInitializedPreferencesFound()
}
