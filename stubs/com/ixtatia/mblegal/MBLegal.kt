/*
 * Stand-in for the MBLegal SDK kit (outside code, no source here): the legal documents (LDSSO) of
 * the app, held as data in memory, each with its position and its HTML text; one is the imprint.
 * Also the app's custom documents (the privacy notice of the required consent), the terms of
 * service (SOE) with what each user accepted of them, each handed out as a PDF of its own text in
 * the app's cache as a download would leave it, and the TOAS terms with their checkboxes.
 */
package com.ixtatia.mblegal

import android.app.ActivityThread
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mblegal.common.AgreementCheckbox
import com.ixtatia.mblegal.common.CiamUserAgreement
import com.ixtatia.mblegal.common.CustomUserAgreement
import com.ixtatia.mblegal.common.LdssoUserAgreement
import com.ixtatia.mblegal.common.SoeUserAgreement
import com.ixtatia.mblegal.common.ToasUserAgreement
import com.ixtatia.mblegal.common.UserAgreementUpdates
import com.ixtatia.mblegal.common.UserAgreements
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.font.PDType1Font
import java.io.File

object MBLegal {

    private val legalService = LegalService()

    fun legalService(): LegalService = legalService

    /** The TOAS terms as last fetched for [locale] and [countryCode]; no documents before. */
    fun cachedToasAgreements(locale: String, countryCode: String): UserAgreements<ToasUserAgreement> =
        legalService.cachedToas(locale, countryCode)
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

    private val customDocuments = listOf(
        CustomUserAgreement("CN_MME_PRIVACY", "Privacy notice", "cn_mme_privacy.html",
            "<h1>Privacy notice</h1><p>The app sends your trips to the driver's log service only after your consent.</p>")
    )

    /**
     * The terms of service in their current version; a user accepts each version anew (a test
     * publishes a newer one with [publishSoeVersion]).
     */
    private var soeDocuments = listOf(
        SoeUserAgreement("SOE_TERMS", "Terms of service", "2", "en", "soe_terms.pdf", true),
        SoeUserAgreement("SOE_DATA_USE", "Use of vehicle data", "2", "en", "soe_data_use.pdf", true)
    )

    private val soeTexts = mapOf(
        "SOE_TERMS" to "The services of your vehicle are provided on these terms.",
        "SOE_DATA_USE" to "The services use the position and the mileage of your vehicle."
    )

    /**
     * The SOE document as its download leaves it: the PDF of its text at
     * `<cache>/mblegal/<version>/<locale>/<file name>`, written once.
     */
    private fun downloaded(document: SoeUserAgreement): SoeUserAgreement {
        val file = File(ActivityThread.currentApplication().cacheDir,
            "mblegal/${document.documentVersion}/${document.locale}/${document.filePath}")
        if (!file.exists()) {
            file.parentFile?.mkdirs()
            PDDocument().use { pdf ->
                val page = PDPage().also(pdf::addPage)
                PDPageContentStream(pdf, page).use { stream ->
                    stream.beginText()
                    stream.setFont(PDType1Font.HELVETICA, 12f)
                    stream.setLeading(18f)
                    stream.newLineAtOffset(50f, page.mediaBox.height - 60f)
                    listOf("${document.displayName} (version ${document.documentVersion})", soeTexts[document.documentId].orEmpty())
                        .forEach { stream.showText(it); stream.newLine() }
                    stream.endText()
                }
                pdf.save(file)
            }
        }
        return document.copy(filePath = file.path)
    }

    /** Per user (sign-in id): the SOE documents accepted, as "documentId/version". */
    private val acceptedSoe = HashMap<String, MutableSet<String>>()

    /** Per user (sign-in id): the LDSSO documents accepted, as "appId/documentId". */
    private val acceptedLdsso = HashMap<String, MutableSet<String>>()

    private val toasCache = HashMap<String, UserAgreements<ToasUserAgreement>>()

    /** The app's custom documents in the given language and country. */
    fun fetchCustomAgreements(
        localeCode: String,
        countryCode: String
    ): FutureTask<List<CustomUserAgreement>, ResponseError<out RequestError>> =
        TaskObject<List<CustomUserAgreement>, ResponseError<out RequestError>>().apply {
            complete(customDocuments)
        }.futureTask()

    /**
     * The SOE documents of the current version that the user of [jwtToken] has not accepted yet.
     * Fails with 401 for a token that sign-in did not hand out.
     */
    fun fetchSoeAgreements(
        jwtToken: String,
        countryCode: String,
        localeCode: String
    ): FutureTask<UserAgreements<SoeUserAgreement>, ResponseError<out RequestError>> = MBIngressKit.forUser(jwtToken, UNKNOWN_TOKEN) { task, user ->
        val (accepted, current) = synchronized(acceptedSoe) { acceptedSoe[user.ciamId].orEmpty().toSet() to soeDocuments }
        val pending = current.filter { "${it.documentId}/${it.documentVersion}" !in accepted }
            .map { downloaded(it.copy(locale = localeCode)) }
        task.complete(UserAgreements(localeCode, countryCode, pending, null))
    }

    /**
     * Keeps the answers of the user of [jwtToken]: an accepted document counts as accepted in its
     * version, a declined one no longer. Fails with 401 for an unknown token.
     */
    fun updateSoeAgreements(
        jwtToken: String,
        updates: UserAgreementUpdates
    ): FutureTask<Unit, ResponseError<out RequestError>> = MBIngressKit.forUser(jwtToken, UNKNOWN_TOKEN) { task, user ->
        synchronized(acceptedSoe) {
            val accepted = acceptedSoe.getOrPut(user.ciamId) { HashSet() }
            updates.updates.forEach {
                val key = "${it.userAgreementId}/${it.versionId}"
                if (it.accepted) accepted.add(key) else accepted.remove(key)
            }
        }
        task.complete(Unit)
    }

    /**
     * Keeps the answers of the user of [jwtToken] to the LDSSO documents of the app [appId]: an
     * accepted document counts as accepted, a declined one no longer. Fails with 401 for an
     * unknown token.
     */
    fun updateLdssoAgreements(
        jwtToken: String,
        updates: UserAgreementUpdates,
        appId: String,
        versionId: String
    ): FutureTask<Unit, ResponseError<out RequestError>> = MBIngressKit.forUser(jwtToken, UNKNOWN_TOKEN) { task, user ->
        synchronized(this) { answers.getOrPut("LDSSO:$jwtToken") { mutableListOf() } += updates }
        synchronized(acceptedLdsso) {
            val accepted = acceptedLdsso.getOrPut(user.ciamId) { HashSet() }
            updates.updates.forEach {
                val key = "$appId/${it.userAgreementId}"
                if (it.accepted) accepted.add(key) else accepted.remove(key)
            }
        }
        task.complete(Unit)
    }

    /** What the user with sign-in id [userId] accepted of the LDSSO documents, as "appId/documentId". */
    fun acceptedLdssoAgreements(userId: String): Set<String> =
        synchronized(acceptedLdsso) { acceptedLdsso[userId].orEmpty().toSet() }

    /** What the user with sign-in id [userId] accepted of the SOE documents, as "documentId/version". */
    fun acceptedSoeAgreements(userId: String): Set<String> =
        synchronized(acceptedSoe) { acceptedSoe[userId].orEmpty().toSet() }

    /** The TOAS terms with the checkbox that accepts them; kept for [MBLegal.cachedToasAgreements]. */
    fun fetchToasTermsAndConditions(
        countryCode: String,
        localeCode: String
    ): FutureTask<UserAgreements<ToasUserAgreement>, ResponseError<out RequestError>> {
        val terms = ToasUserAgreement("TOAS_TERMS", "Terms of access and services", "1", localeCode,
            "<h1>Terms of access and services</h1><p>How you reach and use the services of the app.</p>", false)
        val agreements = UserAgreements(localeCode, countryCode, listOf(terms),
            listOf(AgreementCheckbox("I accept the {0}.", listOf(AgreementCheckbox.Entry(terms.displayName, terms.documentId)))))
        synchronized(toasCache) { toasCache["$localeCode/$countryCode"] = agreements }
        return TaskObject<UserAgreements<ToasUserAgreement>, ResponseError<out RequestError>>().apply {
            complete(agreements)
        }.futureTask()
    }

    internal fun cachedToas(localeCode: String, countryCode: String): UserAgreements<ToasUserAgreement> =
        synchronized(toasCache) { toasCache["$localeCode/$countryCode"] }
            ?: UserAgreements(localeCode, countryCode, emptyList(), null)

    /**
     * The sign-in's (CIAM) documents a new user answers at the registration: the terms of use to
     * accept and the data privacy statement, which informs only. No checkboxes: the app makes them.
     */
    fun fetchCiamAgreements(
        countryCode: String,
        localeCode: String
    ): FutureTask<UserAgreements<CiamUserAgreement>, ResponseError<out RequestError>> =
        TaskObject<UserAgreements<CiamUserAgreement>, ResponseError<out RequestError>>().apply {
            complete(UserAgreements(localeCode, countryCode, listOf(
                CiamUserAgreement("CIAM_TERMS_OF_USE", "Terms of use of the account", "3", localeCode,
                    "<h1>Terms of use of the account</h1><p>One account signs you in to all apps of the family.</p>", true),
                CiamUserAgreement("CIAM_DATA_PRIVACY", "Data privacy statement", "3", localeCode,
                    "<h1>Data privacy statement</h1><p>The account keeps your name and how to reach you.</p>", false)
            ), null))
        }.futureTask()

    /**
     * A user the sign-in makes (registered, or known to the tests) has accepted the terms of
     * service in their current versions.
     */
    internal fun acceptCurrentSoeVersions(userId: String) = synchronized(acceptedSoe) {
        acceptedSoe.getOrPut(userId) { HashSet() }.addAll(soeDocuments.map { "${it.documentId}/${it.documentVersion}" })
    }

    /** Makes [version] the current version of the SOE document [documentId] (tests). */
    internal fun publishSoeVersion(documentId: String, version: String) = synchronized(acceptedSoe) {
        soeDocuments = soeDocuments.map { if (it.documentId == documentId) it.copy(documentVersion = version) else it }
    }

    private companion object {
        /** What a 401 for a token that sign-in did not hand out says here. */
        const val UNKNOWN_TOKEN = "Unknown token"
    }
}
