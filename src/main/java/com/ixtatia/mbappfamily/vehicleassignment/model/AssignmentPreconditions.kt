package com.ixtatia.mbappfamily.vehicleassignment.model

import java.io.Serializable

/**
 * What the assignment of a vehicle still asks of the user: whether the terms of use are accepted
 * and whether a PIN must be set.
 */
data class AssignmentPreconditions(
    val termsOfUseAccepted: Boolean,
    val mePinRequired: Boolean
) : Serializable
