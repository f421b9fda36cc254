package com.ixtatia.mbappfamily.splash.consent.interactor

/** Records that the user gave the consent the app requires before login. */
interface RequiredAgreementsConfirmedInteractor {
    fun agreementsApproved()
}
