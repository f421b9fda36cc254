/*
 * Turns the ingress kit's callback-based TAN request into a suspend call. It reads the locale
 * settings once, asks the user service to send a TAN for the user and the locale's country code,
 * and resumes the coroutine with Login, Registration or Error.
 */
package com.ixtatia.mbappfamily.login.interactor

import com.ixtatia.mbappfamily.profile.locale.UserLocaleSettings
import com.ixtatia.mbappfamily.utils.extensions.re
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.LoginUser
import com.ixtatia.mbloggerkit.MBLoggerKit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SendTanInteractorImpl(
    private val ingressKit: MBIngressKit,
    private val localeSettingsProvider: () -> UserLocaleSettings
) : SendTanInteractor {

    override suspend fun sendUserTanRequest(user: String): SendTanInteractor.Result {
        return suspendCoroutine { continuation ->
            MBLoggerKit.d("Request TAN for $user.")
            val userLocaleSettings = localeSettingsProvider()

            ingressKit.userService().sendTan(user, userLocaleSettings.countryCode)
                .onComplete {
                    MBLoggerKit.d("TAN sent for $it.")
                    // A non-empty user name in the reply means Login with that name; an empty
                    // name, e.g. "", means Registration with the name the caller passed in.
                    continuation.resume(if (it.isLogin()) {
                        SendTanInteractor.Result.Login(com.ixtatia.mbappfamily.registration.LoginUser(it.userName, it.isMail, userLocaleSettings))
                    } else {
                        SendTanInteractor.Result.Registration(com.ixtatia.mbappfamily.registration.LoginUser(user, it.isMail, userLocaleSettings))
                    })
                }
                .onFailure {
                    MBLoggerKit.re("Failed to send TAN request.", it)
                    // Failures are not thrown; the caller gets the throwable inside Result.Error.
                    continuation.resume(SendTanInteractor.Result.Error(it))
                }
        }
    }

    internal fun LoginUser.isLogin(): Boolean = userName.isNotEmpty()
}
