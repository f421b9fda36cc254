package com.ixtatia.mbappfamily.vehicleassignment

import androidx.lifecycle.ViewModel

/**
 * Model of the assignment's host: whether it is the user's first vehicle.
 */
class AssignVehicleViewModel(val initialAssignment: Boolean) : ViewModel()
