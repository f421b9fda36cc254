/*
 * Holds a FIN or VIN string together with a deep link and its fallback target as one value.
 */
package com.ixtatia.ris.driverlog.android.interactor.model

import com.ixtatia.mbdeeplinkkit.common.DeepLink
import com.ixtatia.mbdeeplinkkit.common.FallbackTarget

data class LogbookDeepLink(
    val finOrVin: String,
    val deepLink: DeepLink,
    val fallbackTarget: FallbackTarget
)
