package com.ixtatia.mbappfamily.login.model

import com.ixtatia.mbappfamily.registration.LoginUser

/**
 * Data Class wrapping information about the user trying to log in
 * @property user The user trying to log in
 * @property isRegistration Registration flag
 */
data class LoginData(val user: LoginUser, val isRegistration: Boolean)
