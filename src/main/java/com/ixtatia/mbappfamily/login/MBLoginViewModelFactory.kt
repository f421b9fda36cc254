/*
 * Builds the login view model with all its collaborators, wiring its interactors to the app-wide
 * objects for legal agreements, identity, networking and settings. The factory keeps only the
 * context and the stage-selection flag. Every call to create builds a fresh set of interactors,
 * each with its own token provider instance. It reads region, storages and settings from the app
 * family at that moment.
 */
package com.ixtatia.mbappfamily.login

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.app.IngressKitTokenProvider
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.implementation.AndroidStringProvider
import com.ixtatia.mbappfamily.implementation.DefaultErrorMessageProvider
import com.ixtatia.mbappfamily.login.interactor.CheckPhoneVerificationInteractor
import com.ixtatia.mbappfamily.login.interactor.HeaderServiceUpdateAuthHeaderInteractor
import com.ixtatia.mbappfamily.login.interactor.LoginPushInteractorImpl
import com.ixtatia.mbappfamily.login.interactor.LoginTrackingInteractorImpl
import com.ixtatia.mbappfamily.login.interactor.PendingAgreementsInteractorImpl
import com.ixtatia.mbappfamily.login.interactor.VerificationLogoutInteractorImpl
import com.ixtatia.mbappfamily.settings.SettingsManager
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mblegal.MBLegal
import com.ixtatia.mbnetworkkit.MBNetworkKit

internal class MBLoginViewModelFactory(
    private val context: Context,
    private val stageSelectionEnabled: Boolean
) : ViewModelProvider.Factory {

    private var forcePhoneVerification: Boolean = false

    /**
     * modelClass is not consulted: the result is always an MBLoginViewModel cast unchecked to T,
     * so the factory fits only requests for that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Resources come from the application context rather than the passed one, so the string
        // provider does not keep hold of whatever shorter-lived context was given.
        val appContext = context.applicationContext
        val resources = appContext.resources
        val stringProvider = AndroidStringProvider(resources)

        // Passing alwaysRequireVerification = false means phone checks depend on the selected
        // region and the user's country rather than being forced for everyone.
        return MBLoginViewModel(
            stageSelectionEnabled = stageSelectionEnabled,
            errorMessageProvider = DefaultErrorMessageProvider(stringProvider),
            loginTokenInteractor = PendingAgreementsInteractorImpl(
                pendingAgreementsStorage = MBAppFamily.pendingAgreementsStorage(),
                tokenProvider = IngressKitTokenProvider(),
                legal = MBLegal,
                ldssoParameters = MBAppFamily.ldssoParameters(),
            ),
            checkVerificationInteractor = CheckPhoneVerificationInteractor(
                region = MBAppFamily.selectedRegion(),
                tokenProvider = IngressKitTokenProvider(),
                ingressKit = MBIngressKit,
                userSettings = MBAppFamily.userSettings(),
                alwaysRequireVerification = false
            ),
            verificationLogoutInteractor = VerificationLogoutInteractorImpl(
                ingressKit = MBIngressKit,
                appFamily = MBAppFamily
            ),
            updateAuthHeaderInteractor = HeaderServiceUpdateAuthHeaderInteractor(MBNetworkKit),
            loginPushInteractor = LoginPushInteractorImpl(
                MBAppFamily.pushSettings(),
                SettingsManager
            ),
            loginTrackingInteractor = LoginTrackingInteractorImpl(MBAppFamily.userSettings())
        ) as T
    }
}
