package com.ixtatia.mbappfamily.preferences.user

import com.ixtatia.mbcommonkit.preferences.Preference

/**
 * User-related flags, each exposed as its own Preference<Boolean> so it can be read and written
 * independently; reset() clears them together.
 */
interface UserSettings {
    /**
     * true if the user has opted-in to have a PIN and biometrics enabled.
     */
    val pinBiometricsEnabled: Preference<Boolean>

    /**
     * true if the user has been prompted for biometrics.
     */
    val promptedForBiometrics: Preference<Boolean>

    /**
     * true if the user approved the required consent
     */
    val requiredConsentApproved: Preference<Boolean>

    /**
     * true if the user has been logged in at least one time on this device.
     */
    val hasBeenLoggedInAtLeastOnce: Preference<Boolean>

    /**
     * true in the scenario that after phone verification the phone was not actually verified yet.
     */
    val pendingPhoneVerification: Preference<Boolean>

    /**
     * Convenience method to reset all user related save values.
     */
    fun reset()
}
