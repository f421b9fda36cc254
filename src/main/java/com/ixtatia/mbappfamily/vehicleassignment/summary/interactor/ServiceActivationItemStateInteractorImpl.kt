/*
 * Combines sub-item states into the service activation state by counting COMPLETED entries. A full
 * COMPLETED is then demoted to PARTIAL unless the vehicle has a service that is active or
 * activating.
 */
package com.ixtatia.mbappfamily.vehicleassignment.summary.interactor

import com.ixtatia.mbappfamily.utils.extensions.isActiveOrActivating
import com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItemState
import com.ixtatia.mbcarkit.MBCarKit

class ServiceActivationItemStateInteractorImpl(
    private val finOrVin: String?,
    private val carKit: MBCarKit
) : ServiceActivationItemStateInteractor {

    override fun calculateServiceActivationState(states: List<SummaryItemState>): SummaryItemState {
        val completedServicesCount = states.count { it == SummaryItemState.COMPLETED }
        // The zero branch is checked first, so an empty list gives DEFAULT. For [COMPLETED,
        // DEFAULT, COMPLETED], the count is 2 of 3, giving PARTIAL.
        val calculatedServiceActivationState = when (completedServicesCount) {
            0 -> SummaryItemState.DEFAULT
            states.size -> SummaryItemState.COMPLETED
            else -> SummaryItemState.PARTIAL
        }

        val overallSubState = calculatedServiceActivationState.toOverallItemState()
        return overallSubState
    }

    /**
     * In case no service is active or activating, a COMPLETED sub state becomes PARTIAL.
     */
    private fun SummaryItemState.toOverallItemState(): SummaryItemState =
        when (this) {
            SummaryItemState.COMPLETED -> when {
                isAnyServiceActive() -> SummaryItemState.COMPLETED
                else -> SummaryItemState.PARTIAL
            }
            SummaryItemState.PARTIAL -> SummaryItemState.PARTIAL
            SummaryItemState.DEFAULT -> SummaryItemState.DEFAULT
        }

    private fun isAnyServiceActive(): Boolean {
        // Services are loaded only when the combined state is COMPLETED. A null identifier or a
        // null service list counts as no active service.
        val servicesForVehicle = finOrVin?.let { carKit.loadServicesForVin(it) }
        return servicesForVehicle?.any { it.isActiveOrActivating() } ?: false
    }
}
