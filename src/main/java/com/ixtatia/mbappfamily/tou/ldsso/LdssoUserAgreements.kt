package com.ixtatia.mbappfamily.tou.ldsso

import com.ixtatia.mbappfamily.tou.BaseWrappedUserAgreement
import com.ixtatia.mblegal.common.LdssoUserAgreement

data class LdssoUserAgreements(
    override val locale: String,
    override val countryCode: String,
    val agreements: List<LdssoUserAgreement>
) : BaseWrappedUserAgreement()

fun LdssoUserAgreement.isImprint(): Boolean = documentId.contains(IMPRINT)

private const val IMPRINT = "IMPRINT"

/** The data protection notice among the documents. */
fun LdssoUserAgreements.dataProtection(): LdssoUserAgreement = agreements.first { it.documentId == DATA_PROTECTION }

/** The licence agreement of the app: its terms of use. */
fun LdssoUserAgreements.eula(): LdssoUserAgreement = agreements.first { it.documentId == TERMS_OF_USE }

private const val DATA_PROTECTION = "DATA_PROTECTION"
private const val TERMS_OF_USE = "TERMS_OF_USE"
