/*
 * Adapts TOAS terms and conditions to the generic wrapped-agreement service through three hooks: a
 * network fetch, a cache lookup, and a conversion of raw UserAgreements into a ToasUserAgreements
 * container. The class keeps no state of its own.
 */
package com.ixtatia.mbappfamily.tou.toas

import com.ixtatia.mbappfamily.tou.BaseWrappedAgreementService
import com.ixtatia.mblegal.LegalService
import com.ixtatia.mblegal.MBLegal
import com.ixtatia.mblegal.common.ToasUserAgreement
import com.ixtatia.mblegal.common.UserAgreements
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

/**
 * Service for handling [ToasUserAgreements].
 * @param service The legal service to use.
 */
class ToasAgreementsService(service: LegalService)
    : BaseWrappedAgreementService<ToasUserAgreement, ToasUserAgreements>(service) {

    override fun loadAgreements(service: LegalService, jwtToken: String?, countryCode: String, locale: String)
            : FutureTask<UserAgreements<ToasUserAgreement>, ResponseError<out RequestError>> {
        // Only country code and locale reach the request; jwtToken is accepted but not passed on.
        return service.fetchToasTermsAndConditions(countryCode, locale)
    }

    override fun cachedAgreements(locale: String, countryCode: String):
            UserAgreements<ToasUserAgreement> = MBLegal.cachedToasAgreements(locale, countryCode)

    /**
     * Null checkboxes become an empty list, because the container's checkboxes field is non-null.
     */
    override fun wrapAgreements(
        agreements: UserAgreements<ToasUserAgreement>
    ): ToasUserAgreements = ToasUserAgreements(
        agreements.locale, agreements.countryCode, agreements.agreements, agreements.checkboxes ?: listOf()
    )
}
