package com.ixtatia.mbappfamily.splash.consent.interactor

import com.ixtatia.mbappfamily.tou.ldsso.LdssoUserAgreements
import com.ixtatia.mbappfamily.tou.ldsso.eula
import com.ixtatia.mblegal.common.LdssoUserAgreement

/** Picks the EULA document out of the LDSSO agreements. */
internal object EulaSelector : (LdssoUserAgreements) -> LdssoUserAgreement {
    /**
     * Delegates entirely to the eula extension on LdssoUserAgreements, with nothing else.
     */
    override fun invoke(it: LdssoUserAgreements): LdssoUserAgreement = it.eula()
}
