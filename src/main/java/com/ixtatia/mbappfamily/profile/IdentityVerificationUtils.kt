/*
 * Maps a user's accountVerified flag to an IdentityVerificationState and tests the result.
 */
package com.ixtatia.mbappfamily.profile

import com.ixtatia.mbingresskit.common.User

/**
 * A null user yields false, not true.
 */
fun isIdentityNotVerified(user: User?) =
    user != null && getIdentityVerificationState(user) != IdentityVerificationState.VERIFIED

fun isIdentityNotUnverified(user: User?) =
    user != null && getIdentityVerificationState(user) != IdentityVerificationState.UNVERIFIED

/**
 * true gives VERIFIED, false gives VERIFICATION_FAILED, and any other value gives UNVERIFIED.
 */
fun getIdentityVerificationState(user: User) =
    when (user.accountVerified) {
        true -> IdentityVerificationState.VERIFIED
        false -> IdentityVerificationState.VERIFICATION_FAILED
        else -> IdentityVerificationState.UNVERIFIED
    }
