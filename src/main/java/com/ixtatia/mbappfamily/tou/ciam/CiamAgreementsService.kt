/*
 * Fills in the base loader for CIAM: it loads through fetchCiamAgreements and copies the result
 * into CiamUserAgreements. There is no cachedAgreements override, so agreements stays null until a
 * load completes, and displays asked for meanwhile wait.
 */
package com.ixtatia.mbappfamily.tou.ciam

import com.ixtatia.mbappfamily.tou.BaseWrappedAgreementService
import com.ixtatia.mblegal.LegalService
import com.ixtatia.mblegal.common.CiamUserAgreement
import com.ixtatia.mblegal.common.UserAgreements
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

/**
 * Service for handling [CiamUserAgreements].
 * @param service The legal service to use.
 */
class CiamAgreementsService(service: LegalService) :
    BaseWrappedAgreementService<CiamUserAgreement, CiamUserAgreements>(service) {

    /**
     * jwtToken is not used. The fetch takes the country first, then the locale.
     */
    override fun loadAgreements(service: LegalService, jwtToken: String?, countryCode: String, locale: String)
            : FutureTask<UserAgreements<CiamUserAgreement>, ResponseError<out RequestError>> =
        service.fetchCiamAgreements(countryCode, locale)

    /**
     * Only the locale, the country and the agreement list are carried over.
     */
    override fun wrapAgreements(agreements: UserAgreements<CiamUserAgreement>): CiamUserAgreements =
        CiamUserAgreements(agreements.locale, agreements.countryCode, agreements.agreements)
}
