/*
 * Holds a user identifier with a flag telling whether it is mail.
 */
package com.ixtatia.mbappfamily.profile.verification

data class VerificationUser(val user: String, val isMail: Boolean)
