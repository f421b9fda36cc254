/*
 * Keeps personalization settings in a preferences file obtained for a shared user id, and hands
 * itself to PreferencesInitializer at construction. The callbacks below let that setup check
 * whether this file still needs filling, test other files for the initialized flag, and copy the
 * value across. Either copying or finding no source sets the flag.
 */
package com.ixtatia.mbappfamily.preferences.personalization

import android.content.Context
import android.content.SharedPreferences
import com.ixtatia.mbappfamily.preferences.PreferencesInitializable
import com.ixtatia.mbappfamily.preferences.PreferencesInitializer
import com.ixtatia.mbcommonkit.extensions.getMultiAppSharedPreferences

internal class SharedPersonalizationPreferences(context: Context, sharedUserId: String) :
    BasePersonalizationPreferences(
        context.getMultiAppSharedPreferences(
            SETTINGS_NAME,
            sharedUserId,
        ),
    ),
    PreferencesInitializable {
    /**
     * Runs after the base constructor, so the lazy preferences the callbacks use already exist.
     */
    init {
        PreferencesInitializer(this).initialize(
            context,
            sharedUserId,
            SETTINGS_NAME,
        )
    }

    override fun needsInitialization(): Boolean {
        return !initialized.get()
    }

    /**
     * Reads with the same key and default, so a file that was never set up counts as
     * uninitialized.
     */
    override fun arePreferencesInitialized(preferences: SharedPreferences): Boolean {
        return preferences.getBoolean(
            KEY_INITIALIZED,
            Defaults.INITIALIZED,
        )
    }

    override fun copyFromPreferences(preferences: SharedPreferences) {
        normalizedProfileControlEnabled.set(
            preferences.getBoolean(
                KEY_NORMALIZED_PROFILE_CONTROL,
                Defaults.NORMALIZED_PROFILE_CONTROL_ENABLED,
            ),
        )
        // Set last, so a copy that fails before this line leaves needsInitialization true.
        initialized.set(true)
    }

    /**
     * Marks the file done with nothing copied, so needsInitialization returns false from then on
     * and defaults remain.
     */
    override fun onNoInitializedPreferencesFound() {
        initialized.set(true)
    }

    private companion object {
        private const val SETTINGS_NAME = "mb.app.family.personalization.settings.shared"
    }
}
