/*
 * Builds the user management view model of one vehicle, on an interactor bound to [finOrVin], the
 * signed-in user's token provider and the user management service.
 */
package com.ixtatia.mbappfamily.vehicleprofilelist

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.app.IngressKitTokenProvider
import com.ixtatia.mbappfamily.vehicleprofilelist.interactor.VehicleUserManagementInteractorImpl
import com.ixtatia.mbcarkit.MBCarKit

/**
 * Builds the [VehicleUserManagementViewModel] of the vehicle [finOrVin].
 */
class VehicleUserManagementViewModelFactory(
    private val app: Application,
    private val finOrVin: String,
    private val context: Context
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A new interactor is made on each create call; the provider calls create only when its
        // owner has no view model of this kind yet.
        val interactor = VehicleUserManagementInteractorImpl(finOrVin, IngressKitTokenProvider(), MBCarKit.userManagementService())
        return VehicleUserManagementViewModel(app, interactor, context) as T
    }
}
