/*
 * Sends a new account to the user service and turns the outcome into Callback calls. register
 * picks one of two paths: when consent is required, a non-null consent must be given and the
 * consent-aware endpoint is used; otherwise the plain endpoint is used. Both paths attach the same
 * success and finish handlers to the returned task, and only the failure handler differs. On the
 * consent path, consent-specific errors are checked first and everything else falls back to the
 * default mapping. onAlways is registered last on the task, while the early consent rejection in
 * register calls onConsentNotGiven without onAlways.
 */
package com.ixtatia.mbappfamily.registration.interactor

import com.ixtatia.mbappfamily.registration.LoginUser
import com.ixtatia.mbappfamily.registration.interactor.RegisterUserInteractor.Callback
import com.ixtatia.mbappfamily.utils.extensions.toRegistrationUserAgreementUpdates
import com.ixtatia.mbingresskit.common.RegistrationErrors
import com.ixtatia.mbingresskit.common.RegistrationUser
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbingresskit.common.UserInputError
import com.ixtatia.mbingresskit.common.UserInputErrors
import com.ixtatia.mbingresskit.login.UserService
import com.ixtatia.mblegal.common.UserAgreementUpdates
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbnetworkkit.rest.error.HttpError
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

/**
 * Implementation which uses the [UserService] to register a user.
 * @param userService The [UserService] with the registration endpoint.
 */
internal class RegisterUserInteractorImpl(
    private val userService: UserService,
    private val consentRequired: Boolean
) : RegisterUserInteractor {

    override fun register(user: User, loginUser: LoginUser, consent: UserAgreementUpdates?, callback: Callback) {
        if (consentRequired) {
            if (consent != null) registerWithConsent(
                user,
                loginUser,
                consent,
                callback
            ) else {
                // Rejected before any request is made, so no task exists and the view only
                // receives onConsentNotGiven.
                MBLoggerKit.e("Consent required but none was given.")
                callback.onConsentNotGiven()
            }
        } else registerDefault(user, loginUser, callback)
    }

    private fun registerDefault(user: User, loginUser: LoginUser, callback: Callback) {
        // isMail tells the service which kind of login field the user entered.
        userService.createUser(loginUser.isMail, user)
            .executeRegistration(callback)
    }

    /**
     * A failure goes to the consent handler only, which hands other errors to the default one.
     */
    private fun registerWithConsent(user: User, loginUser: LoginUser, consent: UserAgreementUpdates, callback: Callback) {
        // The legal SDK's consent object is converted into the registration form expected by the
        // user service.
        userService.createUserWithConsent(loginUser.isMail, user, consent.toRegistrationUserAgreementUpdates())
            .executeRegistration(callback) { handleConsentRegistrationErrors(it, callback) }
    }

    /**
     * The default onError applies the plain error mapping; registerWithConsent passes its own
     * handler instead. The value returned is whatever the onAlways chain returns.
     */
    private fun FutureTask<RegistrationUser, ResponseError<out RequestError>>.executeRegistration(
        callback: Callback,
        onError: (ResponseError<out RequestError>?) -> Unit = { handleDefaultRegistrationErrors(it, callback) }
    ) =
        onComplete { handleRegistrationSuccess(it, callback) }
            .onFailure(onError)
            .onAlways { _, _, _ -> handleRegistrationFinish(callback) }


    private fun handleRegistrationSuccess(user: RegistrationUser, callback: Callback) =
        callback.onRegistrationSuccess(user.userName)

    private fun handleDefaultRegistrationErrors(error: ResponseError<out RequestError>?, callback: Callback) {
        // A null error, or one whose requestError matches none of the branches, ends in else and
        // reaches onUnknownError with the original error, which may itself be null. For example,
        // HttpError.Conflict gives onAlreadyRegistered and HttpError.BadGateway gives
        // onRegistrationCurrentlyNotPossible.
        when (val requestError = error?.requestError) {
            is UserInputErrors -> notifyUserInputErrors(callback, requestError.errors)
            is HttpError.Conflict -> callback.onAlreadyRegistered()
            is HttpError.BadGateway -> callback.onRegistrationCurrentlyNotPossible()
            else -> callback.onUnknownError(error)
        }
    }

    private fun handleConsentRegistrationErrors(error: ResponseError<out RequestError>?, callback: Callback) {
        // Only RegistrationErrors is handled here; UserInputErrors, HTTP errors and null all go
        // through the default mapping.
        when (val requestError = error?.requestError) {
            is RegistrationErrors -> notifyRegistrationErrors(callback, requestError)
            else -> handleDefaultRegistrationErrors(error, callback)
        }
    }

    private fun handleRegistrationFinish(callback: Callback) = callback.onAlways()

    private fun notifyUserInputErrors(callback: Callback, errors: List<UserInputError>) {
        // An empty error list gives the view nothing to show, so it is reported as an unknown
        // error with no details.
        if (errors.isNotEmpty()) {
            callback.onUserInputErrors(errors)
        } else {
            callback.onUnknownError(
                null
            )
        }
    }

    private fun notifyRegistrationErrors(callback: Callback, error: RegistrationErrors) {
        // consentNotGiven wins: when it is set, any input errors carried alongside it are not
        // reported.
        if (error.consentNotGiven) {
            callback.onConsentNotGiven()
        } else {
            notifyUserInputErrors(callback, error.errors)
        }
    }
}
