package com.ixtatia.mbappfamily.splash.consent.interactor

import com.ixtatia.mbappfamily.tou.interactor.AgreementsDisplayInteractor

/** The documents of the required consent: each one shown through the given callback. */
interface RequiredAgreementsDocumentInteractor : AgreementsDisplayInteractor {
    fun displayDataPrivacy(callback: AgreementsDisplayInteractor.Callback)
    fun displayEula(callback: AgreementsDisplayInteractor.Callback)
    fun displayDataProtection(callback: AgreementsDisplayInteractor.Callback)
}
