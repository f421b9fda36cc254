package com.ixtatia.mbappfamily.login.interactor

import com.ixtatia.mbappfamily.preferences.user.UserSettings

/**
 * Notes that a user logged in on this device.
 */
internal interface LoginTrackingInteractor {
    fun onUserLoggedIn()
}

/**
 * Keeps the login in [UserSettings.hasBeenLoggedInAtLeastOnce].
 */
internal class LoginTrackingInteractorImpl(private val userSettings: UserSettings) : LoginTrackingInteractor {
    override fun onUserLoggedIn() {
        userSettings.hasBeenLoggedInAtLeastOnce.set(true)
    }
}
