package com.ixtatia.mbappfamily.settings

import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.biometric.pincache.PinCache
import com.ixtatia.mbingresskit.MBIngressKit
import notificationsbackend.InMemoryNotificationsService

/**
 * The handlers of the settings that live at a backend too: pushes and biometrics.
 */
object SettingsManager {

    /** The PIN that biometrics stand in for, shared by the settings and the biometric PIN provider. */
    internal val pinCache = PinCache()

    private val pushSettingsHandler by lazy { PushSettingsHandler(InMemoryNotificationsService) }

    fun pushSettingsHandler(): PushSettingsHandler = pushSettingsHandler

    fun biometricsSettingsHandler(): BiometricsSettingsHandler =
        BiometricsSettingsHandler(MBAppFamily.userSettings(), pinCache, MBIngressKit.biometricsService())
}
