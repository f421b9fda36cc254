package com.ixtatia.mbappfamily.tou

import com.ixtatia.mblegal.common.UserAgreement
import com.ixtatia.mblegal.common.UserAgreements
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

/**
 * Agreements [T] the user accepts or declines one by one: loaded for the user, answered with
 * [changeAcceptanceStates], sent with [sendAgreements].
 */
interface AcceptableAgreementsService<T : UserAgreement> {
    fun loadAgreements(jwtToken: String, countryCode: String, languageCode: String):
        FutureTask<UserAgreements<T>, ResponseError<out RequestError>>

    /** Sends the answer to each loaded agreement: accepted where the user accepted it, else declined. */
    fun sendAgreements(jwtToken: String): FutureTask<Unit, ResponseError<out RequestError>>

    /** The file of the loaded agreement [id]; null when there is none. */
    fun getFilePath(id: String): String?

    fun changeAcceptanceStates(ids: List<String>, accepted: Boolean)
}
