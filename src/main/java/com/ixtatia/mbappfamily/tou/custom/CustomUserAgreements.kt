package com.ixtatia.mbappfamily.tou.custom

import com.ixtatia.mbappfamily.tou.BaseWrappedUserAgreement
import com.ixtatia.mblegal.common.CustomUserAgreement

/**
 * The app's custom documents for one language ([locale]) and country.
 */
data class CustomUserAgreements(
    override val locale: String,
    override val countryCode: String,
    val agreements: List<CustomUserAgreement>
) : BaseWrappedUserAgreement() {

    /** The privacy notice of the required consent; the set must hold it. */
    val cnMmePrivacy: CustomUserAgreement
        get() = agreements.first { it.documentId == CN_MME_PRIVACY }

    private companion object {
        const val CN_MME_PRIVACY = "CN_MME_PRIVACY"
    }
}
