package com.ixtatia.mbappfamily.vehicleassignment.vin

import com.ixtatia.mbappfamily.vehicleassignment.model.AssignmentPreconditions

/**
 * Implemented by the activity that hosts the assignment code screens (BaseAssignmentCodeFragment).
 */
interface AssignmentCodeCallback {

    /** Shows or hides the toolbar's start button. */
    fun onSetToolbarButton(visible: Boolean)

    /** The user puts the assignment off. */
    fun onAssignmentByCodeLater()

    /** The user goes on from the VIN information to the VIN entry. */
    fun onVinEntrySelected()

    /** The vehicle with [finOrVin] shows its assignment code now; the user types it in next. */
    fun onVehicleAssignedByVin(finOrVin: String)

    /** The code [vac] belongs to the vehicle [finOrVin] of [model]. */
    fun onVehicleAssignedByVac(finOrVin: String, vac: String, model: String?, preconditions: AssignmentPreconditions?)

    /** The vehicle is connected but can't show a code: a dealer assigns it. */
    fun onNoRifSupport(finOrVin: String)

    /** The vehicle has no connection and was added as a legacy vehicle. */
    fun onLegacyVehicle(finOrVin: String)

    fun onShowAssignmentCodeLegal()

    fun onShowMerchantSearch()
}
