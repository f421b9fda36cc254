package com.ixtatia.mbappfamily.settings.interactor

interface SettingsTrackingInteractor {

    /** True when the settings show the tracking switch. */
    val trackingAvailable: Boolean

    var trackingEnabled: Boolean
}
