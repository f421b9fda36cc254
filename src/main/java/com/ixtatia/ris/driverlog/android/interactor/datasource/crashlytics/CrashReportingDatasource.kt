/*
 * Switches crash reporting on or off through one suspend call that returns an AppResult.
 */
package com.ixtatia.ris.driverlog.android.interactor.datasource.crashlytics

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult

interface CrashReportingDatasource {
    suspend fun enableCrashReporting(enable: Boolean): AppResult<Unit>
}
