package com.ixtatia.mbappfamily.splash.consent.interactor

import com.ixtatia.mbappfamily.preferences.user.UserSettings

/** Keeps the consent in the user settings, so the splash asks no more. */
class RequiredAgreementsConfirmedInteractorImpl(
    private val userSettings: UserSettings
) : RequiredAgreementsConfirmedInteractor {

    override fun agreementsApproved() {
        userSettings.requiredConsentApproved.set(true)
    }
}
