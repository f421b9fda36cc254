/*
 * Gives each of the four agreement services its own sealed subtype, so code can ask for one set by
 * type. Every UserAgreementDisplayService call on the wrapper goes to the wrapped service through
 * Kotlin delegation. service returns that wrapped object itself, which the required-agreements
 * interactor passes on.
 */
package com.ixtatia.mbappfamily.tou

import com.ixtatia.mbappfamily.tou.ciam.CiamAgreementsService
import com.ixtatia.mbappfamily.tou.ciam.CiamUserAgreements
import com.ixtatia.mbappfamily.tou.custom.CustomAgreementsService
import com.ixtatia.mbappfamily.tou.custom.CustomUserAgreements
import com.ixtatia.mbappfamily.tou.ldsso.LdssoAgreementsService
import com.ixtatia.mbappfamily.tou.ldsso.LdssoUserAgreements
import com.ixtatia.mbappfamily.tou.toas.ToasAgreementsService
import com.ixtatia.mbappfamily.tou.toas.ToasUserAgreements
import com.ixtatia.mblegal.common.CiamUserAgreement
import com.ixtatia.mblegal.common.CustomUserAgreement
import com.ixtatia.mblegal.common.LdssoUserAgreement
import com.ixtatia.mblegal.common.ToasUserAgreement
import com.ixtatia.mblegal.common.UserAgreement

/**
 * A set of agreements whose documents can be shown, with the [service] that loads and shows them
 * (and that it stands for).
 */
sealed class DisplayableAgreements<T : UserAgreement, R : BaseWrappedUserAgreement>(
    val service: UserAgreementDisplayService<T, R>
) : UserAgreementDisplayService<T, R> by service {
    /**
     * Each subtype fixes both type parameters to its service's pair, so Ldsso accepts only an
     * LdssoAgreementsService and works with LdssoUserAgreements.
     */
    class Ldsso(service: LdssoAgreementsService) :
        DisplayableAgreements<LdssoUserAgreement, LdssoUserAgreements>(service)

    class Custom(service: CustomAgreementsService) :
        DisplayableAgreements<CustomUserAgreement, CustomUserAgreements>(service)

    class Toas(service: ToasAgreementsService) :
        DisplayableAgreements<ToasUserAgreement, ToasUserAgreements>(service)

    class Ciam(service: CiamAgreementsService) :
        DisplayableAgreements<CiamUserAgreement, CiamUserAgreements>(service)
}
