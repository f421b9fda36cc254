package com.ixtatia.mbappfamily.registration.interactor

import com.ixtatia.mbappfamily.registration.LoginUser
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbingresskit.common.UserInputError
import com.ixtatia.mblegal.common.UserAgreementUpdates
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError

/**
 * Interactor to register the user with the new account to the MBRIS.
 */
interface RegisterUserInteractor {

    /**
     * Interface for the callback of [register].
     */
    interface Callback {
        /**
         * Called after successful registration.
         * @param user The mail or phone of the new user account.
         */
        fun onRegistrationSuccess(user: String)
        /**
         * Called after unknown error occurred on registration.
         * @param error An optional [ResponseError] with more details about the error.
         */
        fun onUnknownError(error: ResponseError<out RequestError>?)
        /**
         * Called after a phone or email is already registered for another account.
         */
        fun onAlreadyRegistered()
        /**
         * Called in case user input errors occurred on registration. Input errors may appear, when e.g. password is not secure enough or email is invalid.
         * @param errors The errors occured on registration.
         */
        fun onUserInputErrors(errors: List<UserInputError>)
        /**
         * Called after registration finished. Called after [onRegistrationSuccess] or [onUnknownError] or [onAlreadyRegistered] or [onUserInputErrors]
         */
        fun onAlways()
        /**
         * Called when consent is required but none provided.
         */
        fun onConsentNotGiven()
        /**
         * Called when the registration is currently not possible.
         */
        fun onRegistrationCurrentlyNotPossible()
    }

    /**
     * Registers the new user based on a [User] object.
     * @param user The user to register.
     * @param loginUser The type of the login field, phone or email.
     * @param consent Approved consents.
     * @param callback Callback to be informed of user actions.
     */
    fun register(user: User, loginUser: LoginUser, consent: UserAgreementUpdates?, callback: Callback)
}
