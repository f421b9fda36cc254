package com.ixtatia.mbappfamily.settings.interactor

import com.ixtatia.mbappfamily.preferences.tracking.TrackingSettings

/**
 * The user's choice whether usage may be tracked, kept in [trackingSettings]; the SDK always
 * offers it.
 */
class SettingsTrackingInteractorImpl(private val trackingSettings: TrackingSettings) : SettingsTrackingInteractor {

    override val trackingAvailable: Boolean
        get() = true

    override var trackingEnabled: Boolean
        get() = trackingSettings.trackingEnabled.get()
        set(value) = trackingSettings.trackingEnabled.set(value)
}
