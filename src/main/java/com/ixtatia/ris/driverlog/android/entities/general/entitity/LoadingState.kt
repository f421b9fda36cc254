/*
 * Marks work as in progress or finished, carrying no error details.
 */
package com.ixtatia.ris.driverlog.android.entities.general.entitity

sealed class LoadingState {
    object Loading: LoadingState()
    object Done: LoadingState()
}
