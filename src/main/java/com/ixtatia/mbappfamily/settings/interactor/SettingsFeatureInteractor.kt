package com.ixtatia.mbappfamily.settings.interactor

interface SettingsFeatureInteractor {

    /** True when the settings show the switch of the profile data exchange. */
    val profileExchangeAvailable: Boolean
}
