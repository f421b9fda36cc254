package com.ixtatia.mbappfamily.vehicleassignment

import androidx.lifecycle.ViewModel
import com.ixtatia.mbappfamily.vehiclestage.StageConfig
import com.ixtatia.mbappfamily.views.AssignmentOverviewView
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent

/**
 * The ways to add a vehicle (by VIN, by QR code, through a dealer), each passed to the host by
 * [assignmentListener].
 */
class AssignVehicleActionsViewModel(
    val initialAssignment: Boolean,
    val stageConfig: StageConfig?,
    val vinAssignmentAvailable: Boolean,
    val qrAssignmentAvailable: Boolean,
    val assignmentListener: AssignmentOverviewView.AssignmentOverviewListener?
) : ViewModel() {

    val laterEvent = MutableLiveUnitEvent()
    val legalEvent = MutableLiveUnitEvent()

    fun onLaterClicked() = laterEvent.sendEvent()

    fun onLegalClicked() = legalEvent.sendEvent()
}
