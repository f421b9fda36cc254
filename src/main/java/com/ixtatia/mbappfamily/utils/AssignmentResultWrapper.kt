/*
 * Immutable value bundling nullable identifier, link and code strings, three boolean flags, and
 * optional assignment preconditions.
 */
package com.ixtatia.mbappfamily.utils

import com.ixtatia.mbappfamily.vehicleassignment.model.AssignmentPreconditions

data class AssignmentResultWrapper(
    val finOrVin: String?,
    val qrLink: String?,
    val vac: String?,
    val legacyVehicle: Boolean,
    val verified: Boolean,
    val subUserInvitation: Boolean,
    val preconditions: AssignmentPreconditions?
)
