/*
 * Stand-in for the agreement types of the MBLegal SDK kit (outside code, no source here).
 */
package com.ixtatia.mblegal.common

/**
 * A legal document in one version ([documentVersion], null when it has none) and language
 * ([locale]); shown as its [htmlContent] or, without one, as the PDF at [filePath].
 */
interface UserAgreement {
    val documentId: String
    val displayName: String
    val documentVersion: String?
    val locale: String
    val filePath: String?
    val htmlContent: String?
}

/**
 * A legal document: its place among the documents ([position]), the file it is kept as and its
 * HTML text.
 */
data class LdssoUserAgreement(
    override val documentId: String,
    override val displayName: String,
    val position: Int,
    override val filePath: String?,
    override val htmlContent: String,
    override val documentVersion: String? = null,
    override val locale: String = ""
) : UserAgreement

/** A document of the app's own (custom) set, with its HTML text. */
data class CustomUserAgreement(
    override val documentId: String,
    override val displayName: String,
    override val filePath: String?,
    override val htmlContent: String,
    override val documentVersion: String? = null,
    override val locale: String = ""
) : UserAgreement

/**
 * A document of the terms of service (SOE) in one [documentVersion]; [filePath] is the PDF it is
 * read in, [isMandatory] whether the user must accept it.
 */
data class SoeUserAgreement(
    override val documentId: String,
    override val displayName: String,
    override val documentVersion: String,
    override val locale: String,
    override val filePath: String?,
    val isMandatory: Boolean,
    override val htmlContent: String? = null
) : UserAgreement

/** A document of the terms of access and services (TOAS), accepted or not by the user. */
data class ToasUserAgreement(
    override val documentId: String,
    override val displayName: String,
    override val documentVersion: String,
    override val locale: String,
    override val htmlContent: String?,
    val accepted: Boolean,
    override val filePath: String? = null
) : UserAgreement

/** The documents of one set for a language ([locale]) and country, with the checkboxes they are accepted by. */
data class UserAgreements<T : UserAgreement>(
    val locale: String,
    val countryCode: String,
    val agreements: List<T>,
    val checkboxes: List<AgreementCheckbox>?
)

/** One checkbox: its [caption] with "{index}" places for the names of its [entries]. */
data class AgreementCheckbox(val caption: String?, val entries: List<Entry>?) {
    data class Entry(val displayName: String, val documentId: String)
}

/** The user's answer to one document in one version. */
data class UserAgreementUpdate(
    val userAgreementId: String,
    val versionId: String,
    val locale: String,
    val accepted: Boolean
)

/** The user's answers for the documents of one country. */
data class UserAgreementUpdates(val countryCode: String, val updates: List<UserAgreementUpdate>)
