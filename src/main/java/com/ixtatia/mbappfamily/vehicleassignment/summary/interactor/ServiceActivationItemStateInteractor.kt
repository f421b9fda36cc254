/*
 * Declares how the summary combines its sub-item states into one service activation state.
 */
package com.ixtatia.mbappfamily.vehicleassignment.summary.interactor

import com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItemState

interface ServiceActivationItemStateInteractor {
    fun calculateServiceActivationState(states: List<SummaryItemState>): SummaryItemState
}
