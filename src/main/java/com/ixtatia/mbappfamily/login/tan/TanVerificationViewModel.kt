/*
 * Drives the TAN screen: on creation it asks for a TAN to be sent to the user, then checks the TAN
 * the user enters. requestTan shows progress and disables resending. A successful request starts a
 * 30 s count down; its ticks fill resendCountDown and its end enables resending again, while a
 * failed request enables resending at once. verifyTan passes the trimmed TAN to the verification
 * interactor, which answers through this object's Callback methods. Each answer hides the progress
 * and sends either the success event with LoginData or an error text.
 */
package com.ixtatia.mbappfamily.login.tan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.business.CountDownTimer
import com.ixtatia.mbappfamily.business.ErrorMessageProvider
import com.ixtatia.mbappfamily.business.StringProvider
import com.ixtatia.mbappfamily.login.model.LoginData
import com.ixtatia.mbappfamily.login.tan.interactor.RequestTanInteractor
import com.ixtatia.mbappfamily.login.tan.interactor.TanVerificationInteractor
import com.ixtatia.mbappfamily.registration.LoginUser
import com.ixtatia.mbingresskit.common.UserCredentials
import com.ixtatia.mbingresskit.login.LoginFailure
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent

/**
 * Requests a TAN for the user on creation and takes the TAN the user enters. A new TAN can be
 * requested once the count down after the last request has run out.
 */
internal class TanVerificationViewModel(
    private val isRegistration: Boolean,
    private val user: LoginUser,
    private val requestTanInteractor: RequestTanInteractor,
    private val tanVerificationInteractor: TanVerificationInteractor,
    private val countDownTimer: CountDownTimer,
    private val stringProvider: StringProvider,
    private val errorMessageProvider: ErrorMessageProvider
) : ViewModel(), TanVerificationInteractor.Callback, CountDownTimer.Callback {

    /**
     * Two-way bound TAN input; starts empty.
     */
    val tan = MutableLiveData("")
    val sentTo = MutableLiveData(stringProvider.getString(R.string.tan_verification_sent_to, user.user))
    val progressVisible = MutableLiveData(false)
    val resendEnabled = MutableLiveData(false)
    /**
     * Empty when no count down runs, otherwise the remaining time as m:ss.
     */
    val resendCountDown = MutableLiveData("")

    val successEvent = MutableLiveEvent<LoginData>()
    val errorEvent = MutableLiveEvent<String>()

    init {
        // Runs once per view model instance, so the TAN is requested when the screen first opens.
        requestTan()
    }

    fun requestTan() {
        progressVisible.value = true
        resendEnabled.value = false
        // On success the resend button stays off until the count down finishes, with this view
        // model as the timer's callback. On failure it is enabled right away so the user can
        // retry. The progress is hidden in onAlways.
        requestTanInteractor.requestTan(user.user)
            .onComplete { countDownTimer.start(RESEND_DELAY_MS, TICK_MS, this) }
            .onFailure { error ->
                resendEnabled.value = true
                errorEvent.sendEvent(errorMessageProvider.defaultErrorMessage(error))
            }
            .onAlways { _, _, _ -> progressVisible.value = false }
    }

    fun verifyTan() {
        progressVisible.value = true
        // A null TAN becomes empty and surrounding whitespace is trimmed, so " 123456 " is sent as
        // "123456". The answer arrives in onSuccess, onVerificationFailure or onUnknownError.
        tanVerificationInteractor.verifyTan(UserCredentials(user.user, tan.value.orEmpty().trim()), this)
    }

    override fun onSuccess() {
        progressVisible.value = false
        // Stops the count down so no tick or finish arrives after the success.
        countDownTimer.cancel()
        successEvent.sendEvent(LoginData(user, isRegistration))
    }

    override fun onVerificationFailure(failure: LoginFailure) {
        progressVisible.value = false
        // The when has no else branch, so as an expression it must name every LoginFailure
        // constant; a new constant in the enum needs its own message here.
        errorEvent.sendEvent(stringProvider.getString(when (failure) {
            LoginFailure.WRONG_CREDENTIALS -> R.string.tan_verification_wrong_tan
            LoginFailure.USER_NAME_ALREADY_TAKEN -> R.string.tan_verification_already_taken
            LoginFailure.MISSING_USER_CREDENTIALS -> R.string.tan_verification_missing_tan
        }))
    }

    override fun onUnknownError(error: ResponseError<out RequestError>?) {
        progressVisible.value = false
        errorEvent.sendEvent(errorMessageProvider.defaultErrorMessage(error))
    }

    override fun onCountDownTick(minutes: Long, seconds: Long) {
        // Minutes are unpadded and seconds padded to two digits: 1 and 5 give "1:05", 0 and 30
        // give "0:30".
        resendCountDown.value = String.format("%d:%02d", minutes, seconds)
    }

    override fun onCountDownFinished() {
        resendCountDown.value = ""
        resendEnabled.value = true
    }

    override fun onCleared() {
        // Cancels the timer so it does not call back into a cleared view model.
        countDownTimer.cancel()
    }

    private companion object {
        /**
         * The resend count down runs 30 000 ms in ticks of 1 000 ms, giving 30 ticks.
         */
        const val RESEND_DELAY_MS = 30_000L
        const val TICK_MS = 1_000L
    }
}
