/*
 * Picks the data protection agreement from an LDSSO agreement set, as a function object usable
 * wherever such a mapping is expected; the result may be null.
 */
package com.ixtatia.mbappfamily.login.interactor

import com.ixtatia.mbappfamily.tou.ldsso.LdssoUserAgreements
import com.ixtatia.mbappfamily.tou.ldsso.dataProtection
import com.ixtatia.mblegal.common.LdssoUserAgreement

internal object DataProtectionAgreementMapper : (LdssoUserAgreements) -> LdssoUserAgreement? {
    override fun invoke(userAgreements: LdssoUserAgreements): LdssoUserAgreement? {
        return userAgreements.dataProtection()
    }
}
