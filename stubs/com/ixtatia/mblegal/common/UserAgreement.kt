/*
 * Stand-in for the agreement types of the MBLegal SDK kit (outside code, no source here).
 */
package com.ixtatia.mblegal.common

interface UserAgreement {
    val documentId: String
    val displayName: String
}

/**
 * A legal document: its place among the documents ([position]), the file it is kept as and its
 * HTML text.
 */
data class LdssoUserAgreement(
    override val documentId: String,
    override val displayName: String,
    val position: Int,
    val filePath: String?,
    val htmlContent: String
) : UserAgreement
