/*
 * Returns the current user locale settings from MBAppFamily on each call and does no caching of
 * its own.
 */
package com.ixtatia.mbappfamily.vehicleassignment.summary

import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.profile.locale.UserLocaleSettings

internal object UserLocaleSettingsProvider : () -> UserLocaleSettings {
    override operator fun invoke(): UserLocaleSettings = MBAppFamily.userLocaleSettings()
}
