/*
 * Fetches the LDSSO documents for this app's id and version from the legal kit, with no token.
 * loadAgreements fulfils the base service's contract by returning the raw list as UserAgreements.
 * fetchAgreements chains it with wrapAgreements to hand callers an LdssoUserAgreements.
 */
package com.ixtatia.mbappfamily.tou.ldsso

import com.ixtatia.mbappfamily.app.LdssoParameters
import com.ixtatia.mbappfamily.tou.BaseWrappedAgreementService
import com.ixtatia.mblegal.LegalService
import com.ixtatia.mblegal.common.LdssoUserAgreement
import com.ixtatia.mblegal.common.UserAgreements
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject

/**
 * The LDSSO documents of this app (as [parameters] name it) from the legal kit.
 */
class LdssoAgreementsService(
    private val legalService: LegalService,
    private val parameters: LdssoParameters
) : BaseWrappedAgreementService<LdssoUserAgreement, LdssoUserAgreements>(legalService) {

    fun fetchAgreements(locale: String, countryCode: String): FutureTask<LdssoUserAgreements, ResponseError<out RequestError>> {
        val task = TaskObject<LdssoUserAgreements, ResponseError<out RequestError>>()
        // Note the argument order: loadAgreements takes countryCode before locale, the reverse of
        // this method.
        loadAgreements(legalService, null, countryCode, locale)
            .onComplete { task.complete(wrapAgreements(it)) }
            .onFailure { task.fail(it) }
        return task.futureTask()
    }

    /**
     * Uses the service passed in; when called from fetchAgreements, that is the same legalService.
     */
    override fun loadAgreements(service: LegalService, jwtToken: String?, countryCode: String, locale: String):
        FutureTask<UserAgreements<LdssoUserAgreement>, ResponseError<out RequestError>> {
        val task = TaskObject<UserAgreements<LdssoUserAgreement>, ResponseError<out RequestError>>()
        // The documents are picked by the app id and version id of parameters, as well as by
        // locale and country.
        service.fetchLdssoAgreements(locale, countryCode, parameters.appId, parameters.versionId)
            .onComplete { task.complete(UserAgreements(locale, countryCode, it, null)) }
            .onFailure { task.fail(it) }
        return task.futureTask()
    }

    override fun wrapAgreements(agreements: UserAgreements<LdssoUserAgreement>): LdssoUserAgreements =
        LdssoUserAgreements(agreements.locale, agreements.countryCode, agreements.agreements)
}
