package com.ixtatia.ris.driverlog.android.entities.general.entitity

sealed class NetworkState { // Not an enum to be able to have data types inside
    object Loading : NetworkState()
    object Done : NetworkState()
    /**
     * The message may be null. The reason is shared with AppResult.Error.
     */
    data class Error(val message: String?, val reason: AppResult.Error.Reason) : NetworkState()
}
