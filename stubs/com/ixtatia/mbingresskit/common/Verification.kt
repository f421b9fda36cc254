/*
 * Stand-in for the verification models of the MBIngressKit sign-in kit (outside code, no source
 * here): what is verified (a mail address or a phone number), the request for a TAN and the TAN
 * that confirms it.
 */
package com.ixtatia.mbingresskit.common

enum class VerificationType { EMAIL, MOBILE_PHONE_NUMBER }

/** Asks for a TAN to be sent to [subject]. */
data class VerificationTransaction(val type: VerificationType, val subject: String)

/** Confirms [subject] with the [tan] that was sent to it. */
data class VerificationConfirmation(val type: VerificationType, val subject: String, val tan: String)
