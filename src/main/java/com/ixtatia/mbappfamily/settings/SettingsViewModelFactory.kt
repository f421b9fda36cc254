/*
 * Creates the settings view model with its interactors on every request, wiring them to the app's
 * stores, the SDK services and the shared settings handlers; which biometrics interactor is used
 * depends on the device's API level.
 */
package com.ixtatia.mbappfamily.settings

import android.content.Context
import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.app.IngressKitTokenProvider
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.implementation.AndroidStringProvider
import com.ixtatia.mbappfamily.implementation.DefaultErrorMessageProvider
import com.ixtatia.mbappfamily.settings.interactor.NormalizedProfileControlInteractorImpl
import com.ixtatia.mbappfamily.settings.interactor.SettingsFeatureInteractorImpl
import com.ixtatia.mbappfamily.settings.interactor.SettingsPushInteractorImpl
import com.ixtatia.mbappfamily.settings.interactor.SettingsTrackingInteractorImpl
import com.ixtatia.mbappfamily.settings.interactor.SupportedSettingsBiometricsInteractor
import com.ixtatia.mbappfamily.settings.interactor.UnsupportedSettingsBiometricsInteractor
import com.ixtatia.mbappfamily.settings.interactor.UserPinStateInteractorImpl
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbingresskit.MBIngressKit

/**
 * Builds the [SettingsViewModel] with the settings interactors; biometrics are supported by the
 * system from Android 6 (API 23) on.
 */
class SettingsViewModelFactory(private val context: Context) : ViewModelProvider.Factory {

    /**
     * modelClass is not looked at: the result is always a SettingsViewModel, cast to the requested
     * type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Every interactor gets the application context, not the fragment's.
        val app = context.applicationContext
        val stringProvider = AndroidStringProvider(app.resources)
        // One token provider shared by the push, PIN, biometrics and profile interactors.
        val tokenProvider = IngressKitTokenProvider()
        // Below M the unsupported interactor is used, so the view model gets a biometrics
        // interactor on every version.
        val biometricsInteractor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Each call builds a new handler, but its PIN cache is the one SettingsManager shares.
            SupportedSettingsBiometricsInteractor(app, tokenProvider, MBAppFamily.userSettings(), SettingsManager.biometricsSettingsHandler())
        } else {
            UnsupportedSettingsBiometricsInteractor()
        }
        // The push handler comes lazily from SettingsManager, so every view model built here
        // shares the same one.
        return SettingsViewModel(
            stringProvider,
            DefaultErrorMessageProvider(stringProvider),
            SettingsPushInteractorImpl(app, MBAppFamily.pushSettings(), tokenProvider, SettingsManager.pushSettingsHandler()),
            SettingsTrackingInteractorImpl(MBAppFamily.trackingSettings()),
            UserPinStateInteractorImpl(tokenProvider, MBIngressKit.userService()),
            biometricsInteractor,
            NormalizedProfileControlInteractorImpl(tokenProvider, MBCarKit.userManagementService(), MBAppFamily.personalizationSettings()),
            SettingsFeatureInteractorImpl(MBAppFamily.featureToggleService(), MBCarKit)
        ) as T
    }
}
