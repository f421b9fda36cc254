package com.ixtatia.mbappfamily.login

import com.ixtatia.mbappfamily.registration.LoginUser

/**
 * Told by the TAN screen how the TAN was taken: the host activity implements it.
 */
interface MBTanCallback {
    fun onSuccess(user: LoginUser, isRegistration: Boolean)
    fun onError(error: String)
}
