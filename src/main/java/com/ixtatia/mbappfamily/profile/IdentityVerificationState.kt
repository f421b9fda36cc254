/*
 * Three states an identity check can be in: verified, failed, or not yet verified.
 */
package com.ixtatia.mbappfamily.profile

enum class IdentityVerificationState {
    VERIFIED,
    VERIFICATION_FAILED,
    UNVERIFIED
}
