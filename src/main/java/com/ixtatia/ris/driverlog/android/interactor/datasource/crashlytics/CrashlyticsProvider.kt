/*
 * Checks, for a given User, whether crash reporting is allowed, and returns nothing.
 */
package com.ixtatia.ris.driverlog.android.interactor.datasource.crashlytics

import com.ixtatia.mbingresskit.common.User

interface CrashlyticsProvider {

    suspend fun checkIfCrashReportingAllowed(user: User)
}
