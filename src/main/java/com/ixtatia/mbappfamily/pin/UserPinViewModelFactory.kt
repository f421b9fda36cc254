/*
 * Builds the PIN screen's UserPinViewModel for a given PinCategory. It wires in the
 * feature-toggle, PIN-update, biometrics, validation and error-message collaborators, taken from
 * the app and ingress-kit singletons.
 */
package com.ixtatia.mbappfamily.pin

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.app.IngressKitTokenProvider
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.implementation.AndroidStringProvider
import com.ixtatia.mbappfamily.implementation.DefaultErrorMessageProvider
import com.ixtatia.mbappfamily.implementation.DefaultUserInputErrorMessageProvider
import com.ixtatia.mbappfamily.pin.interactor.UpdatingUserPinActionInteractor
import com.ixtatia.mbappfamily.pin.interactor.UserPinBiometricsInteractorImpl
import com.ixtatia.mbappfamily.pin.interactor.UserPinFeatureInteractorImpl
import com.ixtatia.mbappfamily.pin.interactor.UserValuePolicyPinValidator
import com.ixtatia.mbappfamily.settings.SettingsManager
import com.ixtatia.mbingresskit.MBIngressKit

class UserPinViewModelFactory(private val app: Application, private val pinCategory: PinCategory): ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // One string provider serves both the view model and the nested error-message providers,
        // so all texts come from the same app resources.
        val stringProvider = AndroidStringProvider(app.resources)
        // Two separate IngressKitTokenProvider instances feed the update interactor and the
        // biometrics interactor.
        val viewModel =  UserPinViewModel(pinCategory, UserPinFeatureInteractorImpl(MBAppFamily.featureToggleService()),
            UpdatingUserPinActionInteractor(IngressKitTokenProvider(), MBIngressKit.userService(), MBIngressKit.userPinService()),
            UserPinBiometricsInteractorImpl(IngressKitTokenProvider(), SettingsManager.biometricsSettingsHandler(), MBAppFamily.userSettings()),
            UserValuePolicyPinValidator(), stringProvider, DefaultUserInputErrorMessageProvider(DefaultErrorMessageProvider(stringProvider)))

        // The requested modelClass is not inspected, and the built UserPinViewModel is returned
        // cast to T.
        return viewModel as T
    }
}
