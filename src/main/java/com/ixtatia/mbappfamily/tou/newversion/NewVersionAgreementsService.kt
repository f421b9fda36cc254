/*
 * Keeps the last loaded set of SOE agreements and the user's ticks by document id, then sends one
 * answer per loaded document. Calls go in order: load, then changeAcceptanceStates as the user
 * ticks, then send. A successful load replaces the set and clears all ticks.
 */
package com.ixtatia.mbappfamily.tou.newversion

import com.ixtatia.mbappfamily.tou.AcceptableAgreementsService
import com.ixtatia.mblegal.LegalService
import com.ixtatia.mblegal.common.SoeUserAgreement
import com.ixtatia.mblegal.common.UserAgreementUpdate
import com.ixtatia.mblegal.common.UserAgreementUpdates
import com.ixtatia.mblegal.common.UserAgreements
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

/**
 * The new versions of the terms of service (SOE) that the user has not accepted yet, and the
 * user's answers to them, from and to the legal kit.
 */
internal class NewVersionAgreementsService(
    private val legalService: LegalService
) : AcceptableAgreementsService<SoeUserAgreement> {

    private var agreements: UserAgreements<SoeUserAgreement>? = null
    /**
     * Keyed by documentId; only a true entry counts as accepted.
     */
    private val accepted = HashMap<String, Boolean>()

    override fun loadAgreements(jwtToken: String, countryCode: String, languageCode: String):
        FutureTask<UserAgreements<SoeUserAgreement>, ResponseError<out RequestError>> =
        legalService.fetchSoeAgreements(jwtToken, countryCode, languageCode)
            .onComplete {
                agreements = it
                accepted.clear()
            }

    override fun sendAgreements(jwtToken: String): FutureTask<Unit, ResponseError<out RequestError>> {
        val loaded = agreements
        // Every loaded document is sent, and unticked ones go as declined; ticked ids that are not
        // in the set are dropped. For example, documents A and B with only A ticked send A true
        // and B false. With nothing loaded, the list is empty.
        val updates = loaded?.agreements.orEmpty().map {
            UserAgreementUpdate(it.documentId, it.documentVersion, it.locale, accepted[it.documentId] == true)
        }
        return legalService.updateSoeAgreements(jwtToken, UserAgreementUpdates(loaded?.countryCode.orEmpty(), updates))
    }

    override fun getFilePath(id: String): String? =
        agreements?.agreements?.firstOrNull { it.documentId == id }?.filePath

    override fun changeAcceptanceStates(ids: List<String>, accepted: Boolean) {
        ids.forEach { this.accepted[it] = accepted }
    }
}
