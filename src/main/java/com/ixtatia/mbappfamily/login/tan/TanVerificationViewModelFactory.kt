/*
 * Builds the TAN verification view model and picks its two interactors by the screen's mode. In
 * LOGIN mode, a TAN is requested through the ingress kit's user service with a country code from
 * the default locale, and the TAN is verified by logging in with the entered credentials. In
 * VERIFICATION mode, both steps go through the verification service, authorized by an ingress kit
 * token. The view model also gets a new countdown timer, a string provider over the app resources,
 * and an error message provider that uses that same string provider.
 */
package com.ixtatia.mbappfamily.login.tan

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.app.IngressKitTokenProvider
import com.ixtatia.mbappfamily.implementation.AndroidCountDownTimer
import com.ixtatia.mbappfamily.implementation.AndroidStringProvider
import com.ixtatia.mbappfamily.implementation.DefaultErrorMessageProvider
import com.ixtatia.mbappfamily.login.tan.interactor.CredentialsLoginInteractor
import com.ixtatia.mbappfamily.login.tan.interactor.CredentialsVerificationInteractor
import com.ixtatia.mbappfamily.login.tan.interactor.RequestTanInteractor
import com.ixtatia.mbappfamily.login.tan.interactor.RequestTanLoginInteractorImpl
import com.ixtatia.mbappfamily.login.tan.interactor.RequestTanVerificationInteractorImpl
import com.ixtatia.mbappfamily.login.tan.interactor.TanVerificationInteractor
import com.ixtatia.mbappfamily.registration.LoginUser
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.VerificationType
import java.util.Locale

internal class TanVerificationViewModelFactory(
    private val app: Application,
    private val isRegistration: Boolean,
    private val user: LoginUser,
    private val tanVerificationMode: TanVerificationMode,
    private val tanVerificationType: VerificationType
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Callers must ask for TanVerificationViewModel. modelClass is never checked, and the cast to
     * T is unchecked, so a request for another class gets this view model anyway.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val resources = app.resources
        val stringProvider = AndroidStringProvider(resources)
        // Both when expressions are used as values, so the compiler makes them cover every
        // TanVerificationMode, and a new mode must be added to both.
        val requestTanInteractor: RequestTanInteractor = when (tanVerificationMode) {
            TanVerificationMode.LOGIN -> RequestTanLoginInteractorImpl(
                userService = MBIngressKit.userService(),
                countryCodeProvider = countryCodeProvider()
            )
            TanVerificationMode.VERIFICATION -> RequestTanVerificationInteractorImpl(
                tokenProvider = IngressKitTokenProvider(),
                verificationService = MBIngressKit.verificationService()
            )
        }
        val tanVerificationInteractor: TanVerificationInteractor = when (tanVerificationMode) {
            TanVerificationMode.LOGIN -> CredentialsLoginInteractor(
                ingressKit = MBIngressKit
            )
            TanVerificationMode.VERIFICATION -> CredentialsVerificationInteractor(
                tokenProvider = IngressKitTokenProvider(),
                verificationService = MBIngressKit.verificationService(),
                verificationType = tanVerificationType
            )
        }
        return TanVerificationViewModel(
            isRegistration = isRegistration,
            user = user,
            requestTanInteractor = requestTanInteractor,
            tanVerificationInteractor = tanVerificationInteractor,
            countDownTimer = AndroidCountDownTimer(),
            stringProvider = stringProvider,
            errorMessageProvider = DefaultErrorMessageProvider(stringProvider)
        ) as T
    }

    /**
     * Returns a lambda, so the default locale is read each time a TAN is requested, not when the
     * factory is built. For example, a locale of de_DE gives "DE".
     */
    private fun countryCodeProvider(): () -> String = {
        Locale.getDefault().let { locale ->
            val country = locale.country
            country.uppercase(locale)
        }
    }
}
