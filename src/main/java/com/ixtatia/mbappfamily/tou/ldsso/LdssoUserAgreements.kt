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
