/*
 * Stand-in for the registration models of the MBIngressKit sign-in kit (outside code, no source
 * here).
 */
package com.ixtatia.mbingresskit.common

import com.ixtatia.mbnetworkkit.rest.error.RequestError

/** The user a registration made: the user name (mail address or phone number) to log in with. */
data class RegistrationUser(val userName: String)

/** A field of the user that the registration refused, and why. */
data class UserInputError(val fieldName: String, val description: String)

data class UserInputErrors(val errors: List<UserInputError>) : RequestError

/** A registration with consent refused: no consent given, or the fields in [errors]. */
data class RegistrationErrors(val consentNotGiven: Boolean, val errors: List<UserInputError>) : RequestError

data class RegistrationUserAgreementUpdate(
    val userAgreementId: String,
    val versionId: String,
    val locale: String,
    val accepted: Boolean
)

data class RegistrationUserAgreementUpdates(val countryCode: String, val updates: List<RegistrationUserAgreementUpdate>)
