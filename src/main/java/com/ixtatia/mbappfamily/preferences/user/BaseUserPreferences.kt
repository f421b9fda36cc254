/*
 * Provides the user's boolean flags, all false by default, from a preferences file a subclass
 * supplies; each is built lazily, so the abstract prefs is only read after the subclass is
 * constructed.
 */
package com.ixtatia.mbappfamily.preferences.user

import android.content.SharedPreferences
import com.ixtatia.mbcommonkit.extensions.booleanPreference
import com.ixtatia.mbcommonkit.preferences.Preference

/**
 * [UserSettings] kept in the SharedPreferences file that a subclass gives as [prefs].
 */
internal abstract class BaseUserPreferences : UserSettings {

    protected abstract val prefs: SharedPreferences

    override val pinBiometricsEnabled: Preference<Boolean> by lazy {
        prefs.booleanPreference("user.settings.pin.biometrics.enabled", false)
    }

    /**
     * Set to true by UserPinBiometricsInteractorImpl once the user answers the biometrics offer.
     */
    override val promptedForBiometrics: Preference<Boolean> by lazy {
        prefs.booleanPreference("user.settings.prompted.biometrics", false)
    }

    override val requiredConsentApproved: Preference<Boolean> by lazy {
        prefs.booleanPreference("user.settings.required.consent.approved", false)
    }

    override val hasBeenLoggedInAtLeastOnce: Preference<Boolean> by lazy {
        prefs.booleanPreference("user.settings.logged.in.once", false)
    }

    override val pendingPhoneVerification: Preference<Boolean> by lazy {
        prefs.booleanPreference("user.settings.pending.phone.verification", false)
    }

    /**
     * Clears four of the five flags; hasBeenLoggedInAtLeastOnce keeps its value across a reset.
     */
    override fun reset() {
        pinBiometricsEnabled.reset()
        promptedForBiometrics.reset()
        requiredConsentApproved.reset()
        pendingPhoneVerification.reset()
    }
}
