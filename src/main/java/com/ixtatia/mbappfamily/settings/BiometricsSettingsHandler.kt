package com.ixtatia.mbappfamily.settings

import com.ixtatia.mbappfamily.preferences.user.UserSettings
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject

/**
 * Biometrics of the user's PIN: the PIN checked at the backend, the switch kept in [userSettings].
 *
 * Provisional (H-pin, for the PIN screen's biometrics interactor); the settings part's version wins.
 */
class BiometricsSettingsHandler(private val userSettings: UserSettings) {

    /** True when [pin] is the user's PIN; fails with 401 for a token sign-in did not hand out. */
    fun validatePinInput(token: String, pin: String): FutureTask<Boolean, ResponseError<out RequestError>> {
        val task = TaskObject<Boolean, ResponseError<out RequestError>>()
        val user = MBIngressKit.userForToken(token)
        if (user == null) task.fail(ResponseError.httpError(401, "Invalid access token"))
        else task.complete(MBIngressKit.userPin(user.ciamId) == pin)
        return task.futureTask()
    }

    fun biometricsEnabled(@Suppress("UNUSED_PARAMETER") pin: String) {
        userSettings.pinBiometricsEnabled.set(true)
    }
}
