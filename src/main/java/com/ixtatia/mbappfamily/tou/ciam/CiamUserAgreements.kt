package com.ixtatia.mbappfamily.tou.ciam

import com.ixtatia.mbappfamily.tou.BaseWrappedUserAgreement
import com.ixtatia.mblegal.common.CiamUserAgreement

/**
 * The sign-in's (CIAM) documents for a locale and country.
 */
data class CiamUserAgreements(
    override val locale: String,
    override val countryCode: String,
    val agreements: List<CiamUserAgreement>
) : BaseWrappedUserAgreement()
