package com.ixtatia.mbappfamily.utils.extensions

import com.ixtatia.mblegal.common.UserAgreement
import com.ixtatia.mblegal.common.UserAgreementUpdate

/**
 * Accepts the given [UserAgreement].
 *
 * @return [UserAgreementUpdate] marking the agreement as accepted.
 */
internal fun UserAgreement.accept(): UserAgreementUpdate {
    // documentVersion may be null, so it falls back to an empty versionId; accepted is always
    // true.
    return UserAgreementUpdate(
        userAgreementId = this.documentId,
        versionId = this.documentVersion ?: "",
        locale = this.locale,
        accepted = true
    )
}
