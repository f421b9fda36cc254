/*
 * Converts legal-module agreement updates into the registration module's type. It copies the
 * country code, then copies each update's id, version, locale and acceptance flag field by field,
 * keeping the list's order and length.
 */
package com.ixtatia.mbappfamily.utils.extensions

import com.ixtatia.mbingresskit.common.RegistrationUserAgreementUpdate
import com.ixtatia.mbingresskit.common.RegistrationUserAgreementUpdates
import com.ixtatia.mblegal.common.UserAgreementUpdates

/**
 * Converts [UserAgreementUpdates] model to the [RegistrationUserAgreementUpdates] format.
 */
internal fun UserAgreementUpdates.toRegistrationUserAgreementUpdates(): RegistrationUserAgreementUpdates {
    return RegistrationUserAgreementUpdates(
        countryCode = this.countryCode,
        updates = this.updates.map {
            // A new object is built for each entry, so the result holds no update instances from
            // the source list.
            RegistrationUserAgreementUpdate(
                userAgreementId = it.userAgreementId,
                versionId = it.versionId,
                locale = it.locale,
                accepted = it.accepted
            )
        }
    )
}
