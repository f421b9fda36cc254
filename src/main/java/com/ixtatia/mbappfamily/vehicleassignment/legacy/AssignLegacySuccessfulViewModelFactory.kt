package com.ixtatia.mbappfamily.vehicleassignment.legacy

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds the success screen's model; the legal button shows on an initial assignment only.
 */
class AssignLegacySuccessfulViewModelFactory(private val isInitialAssignment: Boolean) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        AssignLegacySuccessfulViewModel(isInitialAssignment) as T
}
