/*
 * Sets out how agreements are loaded and accepted. Loading results reach a Callback, which hears
 * of the start, the loaded agreements or a ResponseError. Acceptance instead returns a FutureTask
 * that ends with Unit or a ResponseError.
 */
package com.ixtatia.mbappfamily.tou.force.interactor

import com.ixtatia.mbappfamily.tou.ldsso.LdssoUserAgreements
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

internal interface ForceAgreementsInteractor {
    fun loadAgreements()
    fun acceptEulaAndDataProtection(
            agreements: LdssoUserAgreements
    ): FutureTask<Unit, ResponseError<out RequestError>>

    fun executeWithAgreements(callback: Callback)
    fun dispose()

    interface Callback {
        fun onAgreementsLoaded(agreements: LdssoUserAgreements)
        fun onAgreementsLoadingFailed(error: ResponseError<out RequestError>)
        fun onLoadingAgreements()
    }
}
