/*
 * Gates analytics reporting on two conditions: a per-user permission, which is decided in
 * checkIfTrackingAllowed and saved to user settings, and the app-wide tracking preference, which
 * is read each time it is used. trackingAllowed starts from the saved value and is rewritten by
 * trackingAllowed and trackingForbidden. Both of those go through enableTracking, which calls the
 * datasource only when the combined state differs from the last one sent.
 */
package com.ixtatia.ris.driverlog.android.service.tracking

import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbcommonkit.tracking.TrackingEvent
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.ris.driverlog.android.interactor.datasource.sharedpref.UserSettingsPersistence
import com.ixtatia.ris.driverlog.android.interactor.datasource.tracking.AnalyticsTrackingDatasource
import com.ixtatia.ris.driverlog.android.interactor.datasource.tracking.BaseTrackingProvider
import com.ixtatia.ris.driverlog.android.ui_common.utils.helper.tracking.FirebaseHelper

class EceTrackingProvider(
    private val analyticsTrackingDatasource: AnalyticsTrackingDatasource,
    private val userSettingsPersistence: UserSettingsPersistence,
) : BaseTrackingProvider() {

    /**
     * Holds the last state sent to the datasource, so enableTracking can skip calls that would
     * change nothing.
     */
    private var isEnabled = false

    private val analyticsTrackingInSharedPref = userSettingsPersistence.analyticstrackingEnabled
    /**
     * The saved value is read once, when the object is built; after that only trackingAllowed and
     * trackingForbidden change this field.
     */
    private var trackingAllowed = analyticsTrackingInSharedPref

    override suspend fun checkIfTrackingAllowed(user: User) {
        if (FirebaseHelper.firebaseAllowed(user)) {
            trackingAllowed()
        } else {
            trackingForbidden()
        }
    }

    suspend fun trackingAllowed() {
        // save that tracking allowed
        trackingAllowed = true
        userSettingsPersistence.analyticstrackingEnabled = true
        MBLoggerKit.d("Tracking allowed")
        // call only for active status update
        enableTracking(trackingPrefEnabled())
    }

    suspend fun trackingForbidden() {
        // save that tracking forbidden
        trackingAllowed = false
        userSettingsPersistence.analyticstrackingEnabled = false
        MBLoggerKit.d("Tracking forbidden")
        // call for inactive state
        enableTracking(false)
    }

    override suspend fun enableTracking(enabled: Boolean) {
        // Example: if permission is granted but the preference is off, this gives false, and if
        // isEnabled is already false the datasource is not called again.
        val enable = trackingAllowed && enabled
        if (enable != isEnabled) {
            isEnabled = enable
            analyticsTrackingDatasource.setTrackingEnabled(enable)
            MBLoggerKit.d("Tracking enabled = $enable")
        }
    }

    override fun report(event: TrackingEvent) {
        // Both conditions are checked for each event, so events are dropped, not held back, while
        // either one is false.
        if (trackingAllowed && trackingPrefEnabled()) {
            analyticsTrackingDatasource.trackCustomEvent(event)
        }
    }

    private fun trackingPrefEnabled(): Boolean = MBAppFamily.trackingEnabledPreference().get()

    override fun toString(): String {
        return NAME
    }

    companion object {
        const val NAME = "FirebaseAnalytics"
    }
}
