/*
 * Updates a user through the ingress user service once an access token arrives, and reports the
 * outcome asynchronously through the ContactInteractor callback.
 */
package com.ixtatia.mbappfamily.profile

import com.ixtatia.mbappfamily.utils.extensions.re
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.token.TokenProvider
import com.ixtatia.mbnetworkkit.token.TokenProviderCallback

class ContactInteractorImpl(private val tokenProvider: TokenProvider) : ContactInteractor {

    override fun updateUser(user: User, callback: ContactInteractor.Callback) {
        // The update call is made only inside onTokenReceived, so without a token nothing reaches
        // the user service.
        tokenProvider.requestToken(object : TokenProviderCallback {
            override fun onTokenReceived(token: String) {
                MBIngressKit.userService()
                        .updateUser(token, user)
                        .onComplete {
                            MBLoggerKit.d("Updated user: $it.")
                            callback.notifyUpdated(it)
                        }
                        .onFailure {
                            MBLoggerKit.re("Failed to updated user.", it)
                            // Any failure of the update call is reported as a user input error,
                            // never as a default error.
                            callback.notifyUserInputError(it)
                        }
            }

            override fun onRequestFailed(error: ResponseError<out RequestError>?) {
                MBLoggerKit.e("Failed to refresh token.", error.toString())
                // Only a failed token request reaches notifyDefaultError.
                callback.notifyDefaultError(error)
            }
        })
    }
}
