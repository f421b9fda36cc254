package com.ixtatia.mbappfamily.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixtatia.mbappfamily.app.IngressKitTokenProvider
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.business.ErrorMessageProvider
import com.ixtatia.mbappfamily.login.interactor.CheckVerificationInteractor
import com.ixtatia.mbappfamily.login.interactor.LoginPushInteractor
import com.ixtatia.mbappfamily.login.interactor.LoginTrackingInteractor
import com.ixtatia.mbappfamily.login.interactor.PendingAgreementsInteractor
import com.ixtatia.mbappfamily.login.interactor.SendTanInteractor
import com.ixtatia.mbappfamily.login.interactor.SendTanInteractorImpl
import com.ixtatia.mbappfamily.login.interactor.UpdateAuthHeaderInteractor
import com.ixtatia.mbappfamily.login.interactor.VerificationLogoutInteractor
import com.ixtatia.mbappfamily.login.model.LoginData
import com.ixtatia.mbappfamily.login.model.UserVerificationResult
import com.ixtatia.mbappfamily.registration.LoginUser
import com.ixtatia.mbappfamily.tou.newversion.NewVersionAgreementsInteractor
import com.ixtatia.mbappfamily.tou.newversion.NewVersionAgreementsInteractorImpl
import com.ixtatia.mbappfamily.tou.newversion.NewVersionAgreementsService
import com.ixtatia.mbappfamily.utils.extensions.re
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.authentication.AuthenticationType
import com.ixtatia.mblegal.MBLegal
import com.ixtatia.mblegal.common.UserAgreementUpdate
import com.ixtatia.mblegal.common.UserAgreementUpdates
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent
import kotlinx.coroutines.launch

/**
 * The SDK's login: the user name is sent a TAN ([sendTan]); a known user goes on to the TAN step,
 * a new one to the registration. Once the TAN is taken ([onTanVerified]) the auth header, pushes,
 * pending agreements, the phone verification and the new versions of the terms follow, then
 * [authenticatedEvent].
 */
class MBLoginViewModel internal constructor(
    val stageSelectionEnabled: Boolean,
    private val errorMessageProvider: ErrorMessageProvider,
    private val loginTokenInteractor: PendingAgreementsInteractor,
    private val checkVerificationInteractor: CheckVerificationInteractor,
    private val verificationLogoutInteractor: VerificationLogoutInteractor,
    private val updateAuthHeaderInteractor: UpdateAuthHeaderInteractor,
    private val loginPushInteractor: LoginPushInteractor,
    private val loginTrackingInteractor: LoginTrackingInteractor,
    private val sendTanInteractor: SendTanInteractor = SendTanInteractorImpl(MBIngressKit) { MBAppFamily.userLocaleSettings() },
    private val newVersionAgreementsInteractor: NewVersionAgreementsInteractor =
        NewVersionAgreementsInteractorImpl(NewVersionAgreementsService(MBLegal.legalService()), IngressKitTokenProvider())
) : ViewModel() {

    val userName = MutableLiveData("")
    val progressVisible = MutableLiveData(false)

    /** The TAN step for the user (login, or after the registration). */
    val tanEvent = MutableLiveEvent<LoginData>()
    /** The user is not known yet and registers first. */
    val registrationEvent = MutableLiveEvent<LoginUser>()
    /** The phone number has to be given or verified before the user goes on. */
    val phoneVerificationEvent = MutableLiveEvent<UserVerificationResult>()
    val errorEvent = MutableLiveEvent<String>()
    val authenticatedEvent = MutableLiveUnitEvent()
    /** The user was logged out because a required verification was not done. */
    val loggedOutEvent = MutableLiveUnitEvent()
    /** New versions of the terms of service wait for the signed-in user's answer first. */
    val newVersionAgreementsEvent = MutableLiveUnitEvent()

    fun sendTan() {
        val user = userName.value.orEmpty().trim()
        progressVisible.value = true
        viewModelScope.launch {
            val result = sendTanInteractor.sendUserTanRequest(user)
            progressVisible.value = false
            when (result) {
                is SendTanInteractor.Result.Login -> tanEvent.sendEvent(LoginData(result.user, false))
                is SendTanInteractor.Result.Registration -> registrationEvent.sendEvent(result.user)
                is SendTanInteractor.Result.Error -> errorEvent.sendEvent(errorMessageProvider.defaultErrorMessage(result.error))
            }
        }
    }

    /** The registered user logs in with a TAN. */
    fun onRegistered(user: LoginUser) {
        tanEvent.sendEvent(LoginData(user, true))
    }

    fun onTanVerified() {
        updateAuthHeaderInteractor.updateAuthenticationType(AuthenticationType.CIAM)
        loginTrackingInteractor.onUserLoggedIn()
        loginPushInteractor.enablePushSettings()
        loginTokenInteractor.updateAgreements()
        checkVerifications()
    }

    /**
     * Called when the app starts with a logged-in user who left a phone verification unfinished.
     */
    fun checkPendingVerification() {
        if (checkVerificationInteractor.getPendingVerification()) checkVerifications() else authenticatedEvent.sendEvent()
    }

    private fun checkVerifications() {
        if (!checkVerificationInteractor.getShouldCheckVerification()) {
            checkNewVersionAgreements()
            return
        }
        progressVisible.value = true
        checkVerificationInteractor.loadUserAndCheckVerifications()
            .onComplete { result ->
                if (result.requiredAction == UserVerificationResult.VerificationAction.NONE) {
                    checkVerificationInteractor.clearPendingState()
                    checkNewVersionAgreements()
                } else {
                    checkVerificationInteractor.verificationStarted()
                    phoneVerificationEvent.sendEvent(result)
                }
            }
            .onFailure { errorEvent.sendEvent(errorMessageProvider.defaultErrorMessage(it)) }
            .onAlways { _, _, _ -> progressVisible.value = false }
    }

    /**
     * The versions of the terms of service that the user has not accepted yet are kept as pending
     * ([com.ixtatia.mbappfamily.preferences.PendingAgreementsStorage.pendingNewVersionAgreements])
     * and shown before the app goes on; a failed check lets the user in.
     */
    private fun checkNewVersionAgreements() {
        newVersionAgreementsInteractor.loadAgreements()
            .onComplete { terms ->
                if (terms.agreements.isEmpty()) {
                    authenticatedEvent.sendEvent()
                } else {
                    MBAppFamily.pendingAgreementsStorage().pendingNewVersionAgreements.set(UserAgreementUpdates(terms.countryCode,
                        terms.agreements.map { UserAgreementUpdate(it.documentId, it.documentVersion, it.locale, false) }))
                    newVersionAgreementsEvent.sendEvent()
                }
            }
            .onFailure {
                MBLoggerKit.re("Failed to check for new versions of the terms.", it)
                authenticatedEvent.sendEvent()
            }
    }

    /** The phone verification ended: verified goes on into the app, else the user is logged out. */
    fun onPhoneVerificationFinished(verified: Boolean) {
        checkVerificationInteractor.verificationFinished()
        if (verified) {
            checkNewVersionAgreements()
        } else {
            verificationLogoutInteractor.forceLogout(object : VerificationLogoutInteractor.Callback {
                override fun onFinished() = loggedOutEvent.sendEvent()
            })
        }
    }
}
