/*
 * Turns a per-user Firebase check into a crash-reporting switch. checkIfCrashReportingAllowed asks
 * FirebaseHelper whether Firebase may be used for the given user, then passes true or false to the
 * datasource's enableCrashReporting and writes a debug log. Only the injected datasource is held
 * between calls.
 */
package com.ixtatia.ris.driverlog.android.service.crashlytics

import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.ris.driverlog.android.interactor.datasource.crashlytics.CrashReportingDatasource
import com.ixtatia.ris.driverlog.android.interactor.datasource.crashlytics.CrashlyticsProvider
import com.ixtatia.ris.driverlog.android.ui_common.utils.helper.tracking.FirebaseHelper

/**
 * Implementation of the [CrashlyticsProvider] to
 * decide if the proceeding
 * of the Crash-Reports to FireBase should be allowed or not
 */
class EceCrashlyticsProvider(private val crashReportingDatasource: CrashReportingDatasource) : CrashlyticsProvider {

    /**
     * Each call sets the flag explicitly either way, so a later call with a different user can
     * turn reporting back off.
     */
    override suspend fun checkIfCrashReportingAllowed(user: User) {
        if (FirebaseHelper.firebaseAllowed(user)) {
            crashReportingAllowed()
        } else {
            crashReportingForbidden()
        }
    }

    private suspend fun crashReportingAllowed() {
        crashReportingDatasource.enableCrashReporting(true)
        MBLoggerKit.d("Crashlytics allowed & enabled")
    }

    private suspend fun crashReportingForbidden() {
        crashReportingDatasource.enableCrashReporting(false)
        MBLoggerKit.d("Crashlytics forbidden & enabled")
    }

    /**
     * Returns the constant NAME, so this provider prints as "FirebaseCrashlytics" in logs and
     * string output.
     */
    override fun toString() = NAME

    companion object {
        const val NAME = "FirebaseCrashlytics"
    }
}
