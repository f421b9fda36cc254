package com.ixtatia.mbappfamily.vehicleassignment.model

import com.ixtatia.mbcarkit.business.model.assignment.AssignmentType

/**
 * The vehicle that an assignment code (or QR link) belongs to, as the backend answered it.
 */
data class VehicleDetection(
    val finOrVin: String,
    val model: String,
    val qrLink: String?,
    val vac: String?,
    val preconditions: AssignmentPreconditions,
    val assignmentType: AssignmentType,
    val validated: Boolean
)
