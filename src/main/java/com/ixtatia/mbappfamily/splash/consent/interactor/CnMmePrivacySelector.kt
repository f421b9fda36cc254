package com.ixtatia.mbappfamily.splash.consent.interactor

import com.ixtatia.mbappfamily.tou.custom.CustomUserAgreements
import com.ixtatia.mblegal.common.CustomUserAgreement

/** Picks the data privacy document out of the custom agreements. */
internal object CnMmePrivacySelector : (CustomUserAgreements) -> CustomUserAgreement {
    /**
     * Returns the cnMmePrivacy entry unchanged, with no lookup or fallback here.
     */
    override fun invoke(it: CustomUserAgreements): CustomUserAgreement {
        return it.cnMmePrivacy
    }
}
