/*
 * Models paged loading as in progress, finished or failed, with each failure tagged with a network
 * or API cause.
 */
package com.ixtatia.ris.driverlog.android.entities.general.entitity

sealed class PaginationState {

    object Loading : PaginationState()

    object Done : PaginationState()

    data class Error(
        val reason: Reason
    ) : PaginationState() {

        sealed class Reason {
            object Network : Reason()
            object Api : Reason()
        }
    }
}
