/*
 * Stand-in for the CIAM agreement type of the MBLegal SDK kit (outside code, no source here).
 */
package com.ixtatia.mblegal.common

/**
 * A document of the sign-in's (CIAM) terms in one [documentVersion], as the registration shows
 * it; [isMandatory] whether a new user must accept it.
 */
data class CiamUserAgreement(
    override val documentId: String,
    override val displayName: String,
    override val documentVersion: String,
    override val locale: String,
    override val htmlContent: String?,
    val isMandatory: Boolean,
    override val filePath: String? = null
) : UserAgreement
