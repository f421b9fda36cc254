package com.ixtatia.mbappfamily.tou.toas

import com.ixtatia.mbappfamily.tou.BaseWrappedUserAgreement
import com.ixtatia.mblegal.common.AgreementCheckbox
import com.ixtatia.mblegal.common.ToasUserAgreement

/**
 * Container for the TOAS user agreements and checkboxes.
 * @param locale Locale for that agreements are returned.
 * @param countryCode Country code for that agreements are returned.
 * @param agreements The user agreements.
 * @param checkboxes The checkboxes for that the user agreements are shown.
 */
data class ToasUserAgreements(
    override val locale: String,
    override val countryCode: String,
    val agreements: List<ToasUserAgreement>,
    val checkboxes: List<AgreementCheckbox>
): BaseWrappedUserAgreement()
