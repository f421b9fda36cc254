/*
 * Stand-in for the agreement update models of the MBLegal SDK kit (outside code, no source here).
 */
package com.ixtatia.mblegal.common

/** The user's answer to one agreement document in one version and language. */
data class UserAgreementUpdate(
    val userAgreementId: String,
    val versionId: String,
    val locale: String,
    val accepted: Boolean
)

/** Answers to agreements of one country. */
data class UserAgreementUpdates(val countryCode: String, val updates: List<UserAgreementUpdate>)
