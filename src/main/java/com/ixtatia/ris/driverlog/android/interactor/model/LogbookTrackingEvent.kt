package com.ixtatia.ris.driverlog.android.interactor.model

import com.ixtatia.mbcommonkit.tracking.TrackingEvent

/**
 * An analytics event of the driver's log: its name and string parameters.
 */
class LogbookTrackingEvent(eventName: String, params: Map<String, String> = emptyMap()) :
    TrackingEvent(eventName, params)
