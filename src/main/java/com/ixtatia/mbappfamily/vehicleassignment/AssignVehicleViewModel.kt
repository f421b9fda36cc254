package com.ixtatia.mbappfamily.vehicleassignment

import androidx.lifecycle.ViewModel
import com.ixtatia.mbappfamily.utils.AssignmentResultWrapper

/**
 * Model of the assignment's host: whether it is the user's first vehicle, and the outcome once a
 * vehicle was assigned.
 */
class AssignVehicleViewModel(val initialAssignment: Boolean) : ViewModel() {

    var result: AssignmentResultWrapper? = null
}
