package com.ixtatia.mbappfamily.splash.consent.interactor

import com.ixtatia.mbappfamily.tou.ldsso.LdssoUserAgreements
import com.ixtatia.mbappfamily.tou.ldsso.dataProtection
import com.ixtatia.mblegal.common.LdssoUserAgreement

/** Picks the data protection document out of the LDSSO agreements. */
internal object DataProtectionSelector : (LdssoUserAgreements) -> LdssoUserAgreement {
    /**
     * Delegates entirely to the dataProtection extension on LdssoUserAgreements, adding nothing.
     */
    override fun invoke(it: LdssoUserAgreements): LdssoUserAgreement = it.dataProtection()
}
