package com.ixtatia.mbappfamily.preferences.mbmobilesdk

import android.content.Context
import android.content.SharedPreferences
import com.ixtatia.mbappfamily.app.Endpoint

/**
 * MBAppFamilySettings implemented with the help of a private shared preferences file.
 *
 * @param context A context used to access the shared preferences.
 */
class PrivateMBAppFamilyPreferences(context: Context, endpoint: Endpoint) :
    BaseMBAppFamilyPreferences(endpoint) {

    private val sharedPreferences = context.getSharedPreferences(SETTINGS_NAME, Context.MODE_PRIVATE)

    override val prefs: SharedPreferences
        get() = sharedPreferences

    private companion object {
        private const val SETTINGS_NAME = "mb.app.family.settings.private"
    }

    /**
     * Runs after sharedPreferences is assigned above, so mobileSdkDeviceId uses the private file; a blank
     * id is replaced once and kept afterwards.
     */
    init {
        if (mobileSdkDeviceId.get().isBlank())
            mobileSdkDeviceId.set(generateDeviceId())
    }
}
