/*
 * Creates the garage's view model for a ViewModelProvider. Each call to create wires new
 * collaborators: a garage interactor over the car kit's vehicle and service APIs, a vehicle status
 * listener fed by the app's foreground observable, an error message provider over Android string
 * resources, and the app's feature toggle service.
 */
package com.ixtatia.mbappfamily.vehicleselection

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.app.IngressKitTokenProvider
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.implementation.AndroidStringProvider
import com.ixtatia.mbappfamily.implementation.DefaultErrorMessageProvider
import com.ixtatia.mbappfamily.topview.VehicleStatusListener
import com.ixtatia.mbappfamily.vehicleselection.interactor.GarageInteractorImpl
import com.ixtatia.mbcarkit.MBCarKit

/**
 * Builds the [GarageViewModel] on the car kit's vehicle and service APIs and the socket's vehicle
 * status.
 */
class GarageViewModelFactory(private val context: Context) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored, so a GarageViewModel is returned for any request, and the suppression
     * covers its cast to the caller's T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The string provider gets only the application context's resources, not the context
        // passed in.
        val stringProvider = AndroidStringProvider(context.applicationContext.resources)
        // The interactor and the status listener each get their own IngressKitTokenProvider
        // instance.
        return GarageViewModel(
            GarageInteractorImpl(IngressKitTokenProvider(), MBCarKit.vehicleService(), MBCarKit.serviceService(), MBCarKit),
            VehicleStatusListener(MBCarKit, IngressKitTokenProvider(), MBAppFamily.foregroundObservable()),
            DefaultErrorMessageProvider(stringProvider),
            MBAppFamily.featureToggleService()
        ) as T
    }
}
