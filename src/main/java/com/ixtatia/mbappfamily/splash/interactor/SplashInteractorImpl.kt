/*
 * Answers two splash-screen questions from the injected settings, authentication service and
 * endpoint. checkConnection asks a checker task about the endpoint's bffUrl and turns any
 * exception into a logged false, while shouldShowRequiredAgreements combines three flags.
 */
package com.ixtatia.mbappfamily.splash.interactor

import com.ixtatia.mbappfamily.app.Endpoint
import com.ixtatia.mbappfamily.offlinewarning.OfflineOnFirstLoginCheckerTask
import com.ixtatia.mbappfamily.preferences.user.UserSettings
import com.ixtatia.mbingresskit.login.AuthenticationService
import com.ixtatia.mbloggerkit.MBLoggerKit

class SplashInteractorImpl(
    private val userSettings: UserSettings,
    private val authenticationService: AuthenticationService,
    private val endpoint: Endpoint,
    private val showDataPrivacyConsent: Boolean
) : SplashInteractor {

    override suspend fun checkConnection(): Boolean {
        return try {
            val task = OfflineOnFirstLoginCheckerTask(userSettings)
            val bffUrl = endpoint.bffUrl

            task.isFirstLoginAndOffline(bffUrl)
        } catch (e: Exception) {
            MBLoggerKit.e("Uncaught exception thrown while checking connection.", throwable = e)
            // Any failure counts as false, the same answer as a successful check that finds no
            // first-login-offline case.
            false
        }
    }

    /**
     * True only when showDataPrivacyConsent is true, nobody is logged in and the stored consent is
     * not yet approved, so a logged-in user never gets true.
     */
    override fun shouldShowRequiredAgreements(): Boolean {
        return showDataPrivacyConsent &&
            !authenticationService.isLoggedIn &&
            !userSettings.requiredConsentApproved.get()
    }
}
