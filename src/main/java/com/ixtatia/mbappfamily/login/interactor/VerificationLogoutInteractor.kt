package com.ixtatia.mbappfamily.login.interactor

/**
 * Logs the user out when a required verification was not done.
 */
interface VerificationLogoutInteractor {
    fun forceLogout(callback: Callback)

    interface Callback {
        fun onFinished()
    }
}
