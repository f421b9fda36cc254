package com.ixtatia.mbappfamily.splash.consent.interactor

import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.implementation.BaseAgreementsDisplayInteractor
import com.ixtatia.mbappfamily.tou.DisplayableAgreements
import com.ixtatia.mbappfamily.tou.interactor.AgreementsDisplayInteractor

/**
 * The documents of the required consent in the device's language and [countryProvider]'s country:
 * the EULA and the data protection notice of the LDSSO set, the data privacy notice of the custom
 * set.
 */
internal class RequiredAgreementsDocumentsInteractorImpl(
    private val ldssoAgreements: DisplayableAgreements.Ldsso,
    private val customAgreements: DisplayableAgreements.Custom,
    countryProvider: () -> String
) : BaseAgreementsDisplayInteractor(
    { MBAppFamily.userLocaleSettings().copy(countryCode = countryProvider()) },
    ldssoAgreements.service,
    customAgreements.service
), RequiredAgreementsDocumentInteractor {

    override fun displayDataPrivacy(callback: AgreementsDisplayInteractor.Callback) =
        display(callback, customAgreements.service, CnMmePrivacySelector)

    override fun displayEula(callback: AgreementsDisplayInteractor.Callback) =
        display(callback, ldssoAgreements.service, EulaSelector)

    override fun displayDataProtection(callback: AgreementsDisplayInteractor.Callback) =
        display(callback, ldssoAgreements.service, DataProtectionSelector)
}
