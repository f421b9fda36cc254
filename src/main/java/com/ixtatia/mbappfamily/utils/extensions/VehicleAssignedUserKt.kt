package com.ixtatia.mbappfamily.utils.extensions

import com.ixtatia.mbcarkit.business.model.vehicleusers.VehicleAssignedUser
import com.ixtatia.mbcarkit.business.model.vehicleusers.VehicleAssignedUserStatus

/**
 * True when the user has access to the vehicle for a limited time only.
 */
fun VehicleAssignedUser.isTemporary(): Boolean = status == VehicleAssignedUserStatus.TEMPORARY_USER

/**
 * The user's full name, else the mail address, else the mobile number, else "".
 */
fun VehicleAssignedUser.findDisplayNameOrEmpty(): String =
    listOf(listOfNotNull(firstName, lastName).filter { it.isNotBlank() }.joinToString(" "), email, mobileNumber)
        .firstOrNull { !it.isNullOrBlank() }.orEmpty()
