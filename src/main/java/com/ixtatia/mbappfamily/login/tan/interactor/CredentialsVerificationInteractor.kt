/*
 * Verifies a TAN by first fetching an access token, then sending the verification service a
 * confirmation with the configured verification type, the user name and the password. A missing
 * password fails at once, before any token is requested. A failed token request never reaches the
 * verification service. Some HTTP statuses map to LoginFailure values, and all other errors reach
 * onUnknownError unchanged.
 */
package com.ixtatia.mbappfamily.login.tan.interactor

import com.ixtatia.mbingresskit.common.UserCredentials
import com.ixtatia.mbingresskit.common.VerificationConfirmation
import com.ixtatia.mbingresskit.common.VerificationType
import com.ixtatia.mbingresskit.login.LoginFailure
import com.ixtatia.mbingresskit.login.VerificationService
import com.ixtatia.mbnetworkkit.rest.error.HttpError
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.token.TokenProvider
import com.ixtatia.mbnetworkkit.token.TokenProviderCallback

internal class CredentialsVerificationInteractor(
    private val tokenProvider: TokenProvider,
    private val verificationService: VerificationService,
    private val verificationType: VerificationType
) : TanVerificationInteractor {

    override fun verifyTan(credentials: UserCredentials, callback: TanVerificationInteractor.Callback) {
        val username = credentials.userName
        val password = credentials.password

        // Without a password no confirmation can be built, so this case is reported as missing
        // credentials, not as an unknown error.
        if(password == null) {
            callback.onVerificationFailure(LoginFailure.MISSING_USER_CREDENTIALS)
            return
        }

        tokenProvider.requestToken(object : TokenProviderCallback {
            override fun onTokenReceived(token: String) {
                verificationService.sendConfirmation(token, VerificationConfirmation(verificationType, username, password)).
                    onComplete {
                        callback.onSuccess()
                    }.onFailure { error ->
                        when {
                            (error?.requestError as? HttpError.Conflict) != null -> {
                                // A Conflict response means the user name is already in use. This
                                // check runs first.
                                callback.onVerificationFailure(LoginFailure.USER_NAME_ALREADY_TAKEN)
                            }
                            (error?.requestError as? HttpError.BadRequest) != null ||
                                    (error?.requestError as? HttpError.Forbidden) != null -> {
                                // BadRequest and Forbidden are both treated as wrong credentials.
                                callback.onVerificationFailure(LoginFailure.WRONG_CREDENTIALS)
                            }
                            else -> {
                                // Any other request error, or a null error, is passed on
                                // unchanged.
                                callback.onUnknownError(error)
                            }
                        }
                    }
            }

            // Token failures are reported as unknown errors, with the token provider's error.
            override fun onRequestFailed(error: ResponseError<out RequestError>?) {
                callback.onUnknownError(error)
            }
        })
    }

}
