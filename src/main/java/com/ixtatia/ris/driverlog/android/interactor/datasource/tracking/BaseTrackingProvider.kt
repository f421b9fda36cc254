/*
 * Extends TrackingProvider with abstract suspend hooks that check whether tracking is allowed for
 * a user and turn tracking on or off.
 */
package com.ixtatia.ris.driverlog.android.interactor.datasource.tracking

import com.ixtatia.mbcommonkit.tracking.TrackingProvider
import com.ixtatia.mbingresskit.common.User

abstract class BaseTrackingProvider : TrackingProvider {

    abstract suspend fun checkIfTrackingAllowed(user: User)

    abstract suspend fun enableTracking(enabled: Boolean)
}
