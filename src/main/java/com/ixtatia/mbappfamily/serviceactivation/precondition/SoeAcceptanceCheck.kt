package com.ixtatia.mbappfamily.serviceactivation.precondition

import com.ixtatia.mblegal.MBLegal
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject

/**
 * Whether the signed-in user has accepted the current terms of service (SOE) of the country: the
 * legal kit answers the documents not accepted yet.
 */
object SoeAcceptanceCheck {

    fun areSoeAccepted(locale: String, countryCode: String): FutureTask<Boolean, ResponseError<out RequestError>> {
        val task = TaskObject<Boolean, ResponseError<out RequestError>>()
        MBIngressKit.refreshTokenIfRequired()
            .onComplete { token ->
                MBLegal.legalService().fetchSoeAgreements(token.accessToken, countryCode, locale)
                    .onComplete { task.complete(it.agreements.isEmpty()) }
                    .onFailure { task.fail(it) }
            }
            .onFailure { task.fail(it) }
        return task.futureTask()
    }
}
