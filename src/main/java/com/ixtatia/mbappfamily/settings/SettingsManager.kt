package com.ixtatia.mbappfamily.settings

import com.ixtatia.mbappfamily.app.MBAppFamily

/**
 * The handlers of the settings that live at a backend too.
 *
 * Provisional (H-pin, for UserPinViewModelFactory); the settings part's version wins.
 */
object SettingsManager {

    fun biometricsSettingsHandler(): BiometricsSettingsHandler = BiometricsSettingsHandler(MBAppFamily.userSettings())
}
