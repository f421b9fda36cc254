/*
 * Verifies a TAN by logging in through the ingress kit with the given credentials, then reports
 * the outcome to the callback.
 */
package com.ixtatia.mbappfamily.login.tan.interactor

import com.ixtatia.mbappfamily.utils.extensions.re
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.UserCredentials
import com.ixtatia.mbingresskit.login.LoginFailure
import com.ixtatia.mbloggerkit.MBLoggerKit

internal class CredentialsLoginInteractor(private val ingressKit: MBIngressKit) : TanVerificationInteractor {

    override fun verifyTan(credentials: UserCredentials, callback: TanVerificationInteractor.Callback) {
        ingressKit.login(credentials).onComplete {
            MBLoggerKit.d("Logged in with ${credentials.userName}.")
            callback.onSuccess()
        }.onFailure { error ->
            when (val loginFailure = error?.requestError as? LoginFailure) {
                null -> MBLoggerKit.re("Failed to login.", error).run {
                    callback.onUnknownError(error)
                }
                else -> MBLoggerKit.e("Failed to login due to failure: $loginFailure.").run {
                    callback.onVerificationFailure(loginFailure)
                }
            }
        }
    }
}
