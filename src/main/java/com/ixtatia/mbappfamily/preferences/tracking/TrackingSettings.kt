package com.ixtatia.mbappfamily.preferences.tracking

import com.ixtatia.mbcommonkit.preferences.Preference

/**
 * Interface for publicly accessible settings related to tracking.
 *
 */
interface TrackingSettings {
    /**
     * true if tracking (e.g. tracking, analysis) should be enabled.
     */
    val trackingEnabled: Preference<Boolean>
    /**
     * true if the information about tracking (e.g. tracking, analysis) have been shown already.
     */
    val trackingInformationShown: Preference<Boolean>

    /**
     * Resets all tracking related preferences to their default values.
     */
    fun resetTrackingSettings()
}
