/*
 * Logs the user out, tears down app state and then signals the callback.
 */
package com.ixtatia.mbappfamily.login.interactor

import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbingresskit.MBIngressKit

class VerificationLogoutInteractorImpl(
    private val ingressKit: MBIngressKit,
    private val appFamily: MBAppFamily
) : VerificationLogoutInteractor {

    override fun forceLogout(callback: VerificationLogoutInteractor.Callback) {
        // With no logged-in user, the callback fires at once and logout is skipped.
        if (!ingressKit.authenticationService().isLoggedIn) {
            callback.onFinished()

            return
        }

        // onAlways runs on success and failure alike, so teardown and the callback happen either
        // way.
        ingressKit.logout().onAlways { _, _, _ ->
            appFamily.destroyAfterLogout()
            callback.onFinished()
        }
    }
}
