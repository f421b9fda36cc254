/*
 * Pairs a user with the verification step still required, or NONE.
 */
package com.ixtatia.mbappfamily.login.model

import com.ixtatia.mbingresskit.common.User

data class UserVerificationResult(val user: User, val requiredAction: VerificationAction) {

    enum class VerificationAction { ENTER_MOBILE_PHONE_AND_VERIFY, VERIFY_MOBILE_PHONE, NONE }
}
