/*
 * Declares synchronous analytics calls that send a custom tracking event or switch tracking on or
 * off, each reporting an AppResult.
 */
package com.ixtatia.ris.driverlog.android.interactor.datasource.tracking

import com.ixtatia.mbcommonkit.tracking.TrackingEvent
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult

interface AnalyticsTrackingDatasource {

    fun trackCustomEvent(event: TrackingEvent): AppResult<Unit>

    fun setTrackingEnabled(enabled: Boolean): AppResult<Unit>
}
