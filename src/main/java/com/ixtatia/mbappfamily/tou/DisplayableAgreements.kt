package com.ixtatia.mbappfamily.tou

import com.ixtatia.mbappfamily.tou.custom.CustomAgreementsService
import com.ixtatia.mbappfamily.tou.custom.CustomUserAgreements
import com.ixtatia.mbappfamily.tou.ldsso.LdssoAgreementsService
import com.ixtatia.mbappfamily.tou.ldsso.LdssoUserAgreements
import com.ixtatia.mblegal.common.CustomUserAgreement
import com.ixtatia.mblegal.common.LdssoUserAgreement
import com.ixtatia.mblegal.common.UserAgreement

/**
 * A set of agreements whose documents can be shown, with the [service] that loads and shows them.
 */
sealed class DisplayableAgreements<T : UserAgreement, R : BaseWrappedUserAgreement>(
    val service: UserAgreementDisplayService<T, R>
) {
    class Ldsso(service: LdssoAgreementsService) :
        DisplayableAgreements<LdssoUserAgreement, LdssoUserAgreements>(service)

    class Custom(service: CustomAgreementsService) :
        DisplayableAgreements<CustomUserAgreement, CustomUserAgreements>(service)
}
