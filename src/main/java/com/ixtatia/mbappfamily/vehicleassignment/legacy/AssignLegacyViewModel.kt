package com.ixtatia.mbappfamily.vehicleassignment.legacy

import androidx.lifecycle.ViewModel

/**
 * Model of AssignLegacyActivity's frame; the screens it hosts keep their own models.
 */
class AssignLegacyViewModel : ViewModel()
