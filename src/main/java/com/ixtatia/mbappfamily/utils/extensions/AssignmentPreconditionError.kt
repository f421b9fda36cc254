/*
 * Derives vehicle detection data from an assignment precondition error.
 */
package com.ixtatia.mbappfamily.utils.extensions

import com.ixtatia.mbappfamily.vehicleassignment.model.AssignmentPreconditions
import com.ixtatia.mbappfamily.vehicleassignment.model.VehicleDetection
import com.ixtatia.mbcarkit.business.model.assignment.AssignmentPreconditionError

/**
 * Prefers a non-blank salesDesignation, then baumusterDescription, falling back to an empty
 * string.
 */
fun AssignmentPreconditionError.findModel(): String = salesDesignation?.takeIf { it.isNotBlank() }
                                                      ?: (baumusterDescription ?: "")

fun AssignmentPreconditionError.toVehicleDetection(qrLink: String?, vac: String?, validated: Boolean): VehicleDetection? {
    // Returns null when finOrVin is missing; termsOfUseRequired is negated before it is passed to
    // AssignmentPreconditions.
    return finOrVin?.let { VehicleDetection(it, findModel(), qrLink, vac, AssignmentPreconditions(termsOfUseRequired.not(), mePinRequired), assignmentType, validated) }
}
