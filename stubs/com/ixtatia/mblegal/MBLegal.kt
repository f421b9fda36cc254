/*
 * Stand-in for the MBLegal SDK kit (outside code, no source here): the legal documents (LDSSO) of
 * the app, held as data in memory, each with its position and its HTML text; one is the imprint.
 */
package com.ixtatia.mblegal

import com.ixtatia.mblegal.common.LdssoUserAgreement
import com.ixtatia.mblegal.common.UserAgreementUpdates
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject

object MBLegal {

    private val legalService = LegalService()

    fun legalService(): LegalService = legalService
}

class LegalService internal constructor() {

    private val documents = listOf(
        LdssoUserAgreement("TERMS_OF_USE", "Terms of use", 2, "terms_of_use.html",
            "<h1>Terms of use</h1><p>The driver's log records the trips of your vehicle for your tax office.</p>" +
                "<p><a href=\"APP_DESCRIPTION\">App description</a> | <a href=\"FOSS_INFORMATION\">Open source licences</a></p>"),
        LdssoUserAgreement("IMPRINT", "Imprint", 0, "imprint.html",
            "<h1>Imprint</h1><p>Ixtatia GmbH, Example Street 1, 10115 Berlin.</p>"),
        LdssoUserAgreement("DATA_PROTECTION", "Data protection", 1, "data_protection.html",
            "<h1>Data protection</h1><p>Your trips are kept only as long as your driver's log service runs.</p>"),
        LdssoUserAgreement("APP_DESCRIPTION", "App description", 3, "app_description.html",
            "<h1>App description</h1><p>Categorise, edit and export the trips the car records.</p>")
    )

    /** The documents of the app ([appId], [versionId]) in the given language and country, unordered. */
    fun fetchLdssoAgreements(
        localeCode: String,
        countryCode: String,
        appId: String,
        versionId: String
    ): FutureTask<List<LdssoUserAgreement>, ResponseError<out RequestError>> =
        TaskObject<List<LdssoUserAgreement>, ResponseError<out RequestError>>().apply {
            complete(documents)
        }.futureTask()

    private val answers = HashMap<String, MutableList<UserAgreementUpdates>>()

    /** The agreement answers sent with [token], per kind (`CIAM`, `CUSTOM`, `NATCON`, `LDSSO`), oldest first. */
    @Synchronized
    internal fun sentAgreements(token: String, kind: String): List<UserAgreementUpdates> = answers["$kind:$token"].orEmpty().toList()

    fun updateCiamAgreements(token: String, updates: UserAgreementUpdates) = keep("CIAM", token, updates)

    fun updateCustomAgreements(token: String, updates: UserAgreementUpdates) = keep("CUSTOM", token, updates)

    fun updateNatconAgreements(token: String, updates: UserAgreementUpdates) = keep("NATCON", token, updates)

    /** The answers to the documents of the app ([appId], [versionId]). */
    fun updateLdssoAgreements(token: String, updates: UserAgreementUpdates, appId: String, versionId: String) =
        keep("LDSSO", token, updates)

    /** Keeps the answers for the token; a blank token fails with 401. */
    private fun keep(kind: String, token: String, updates: UserAgreementUpdates): FutureTask<Unit, ResponseError<out RequestError>> {
        val task = TaskObject<Unit, ResponseError<out RequestError>>()
        if (token.isBlank()) {
            task.fail(ResponseError.httpError(401, "No access token"))
        } else {
            synchronized(this) { answers.getOrPut("$kind:$token") { mutableListOf() } += updates }
            task.complete(Unit)
        }
        return task.futureTask()
    }
}
