package com.ixtatia.mbappfamily.tou.ldsso

import com.ixtatia.mbappfamily.app.LdssoParameters
import com.ixtatia.mblegal.LegalService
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
) {

    fun fetchAgreements(locale: String, countryCode: String): FutureTask<LdssoUserAgreements, ResponseError<out RequestError>> {
        val task = TaskObject<LdssoUserAgreements, ResponseError<out RequestError>>()
        legalService.fetchLdssoAgreements(locale, countryCode, parameters.appId, parameters.versionId)
            .onComplete { task.complete(LdssoUserAgreements(locale, countryCode, it)) }
            .onFailure { task.fail(it) }
        return task.futureTask()
    }
}
