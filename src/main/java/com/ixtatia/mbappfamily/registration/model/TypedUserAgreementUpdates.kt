package com.ixtatia.mbappfamily.registration.model

import com.ixtatia.mblegal.common.UserAgreementUpdates

/**
 * The answers to the registration's documents: only the property of the documents shown is
 * filled, the other stays empty.
 */
data class TypedUserAgreementUpdates(
    val toasUpdates: UserAgreementUpdates? = null,
    val ciamUpdates: UserAgreementUpdates? = null
)
