/*
 * Declares what the agreements update flow needs: loading and saving agreements as FutureTasks
 * that fail with a ResponseError, plus direct file path lookups and bulk acceptance changes.
 */
package com.ixtatia.mbappfamily.tou.newversion

import com.ixtatia.mblegal.common.SoeUserAgreement
import com.ixtatia.mblegal.common.UserAgreements
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

internal interface NewVersionAgreementsInteractor {
    fun loadAgreements(): FutureTask<UserAgreements<SoeUserAgreement>, ResponseError<out RequestError>>
    fun saveAgreements(): FutureTask<Unit, ResponseError<out RequestError>>
    fun getFilePath(id: String): String?
    fun changeAcceptanceStates(ids: List<String>, accepted: Boolean)
}
