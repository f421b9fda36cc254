/*
 * Stand-in for the user models of the MBIngressKit sign-in kit (outside code, no source here).
 */
package com.ixtatia.mbingresskit.common

data class User(
    val ciamId: String = "",
    val userName: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val mobilePhone: String = "",
    val countryCode: String = "",
    val languageCode: String = "",
    val unitPreferences: UnitPreferences = UnitPreferences(),
    val pinStatus: UserPinStatus = UserPinStatus.NOT_SET,
    val emailVerified: Boolean = false,
    val mobileVerified: Boolean = false
) : java.io.Serializable

/**
 * The user a TAN was sent to: the user name given and whether it is a mail address (else a phone number).
 */
data class LoginUser(val userName: String, val isMail: Boolean)

/**
 * What the user signs in with.
 */
data class UserCredentials(val userName: String, val password: String)

/**
 * An access token and the time (ms since the epoch) from which it is no longer valid.
 */
data class Token(val accessToken: String, val expiresAt: Long)
