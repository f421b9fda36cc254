/*
 * Builds a ServiceDetailViewModel for one ServiceDetails value by wiring its interactors. The
 * details are exposed through ServiceDetailsInteractorImpl, linkage mode text and colours come
 * from Android resource providers, and availability reads the app-wide feature toggle service.
 */
package com.ixtatia.mbappfamily.serviceactivation.detail

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.implementation.AndroidColorProvider
import com.ixtatia.mbappfamily.implementation.AndroidStringProvider
import com.ixtatia.mbappfamily.serviceactivation.detail.interactor.AccountLinkageModeInteractorImpl
import com.ixtatia.mbappfamily.serviceactivation.detail.interactor.ServiceDetailAvailabilityInteractorImpl
import com.ixtatia.mbappfamily.serviceactivation.detail.interactor.ServiceDetailsInteractorImpl

internal class ServiceDetailViewModelFactory(
    private val context: Context,
    private val details: ServiceDetails
) : ViewModelProvider.Factory {

    /**
     * modelClass is never inspected: create always builds a ServiceDetailViewModel, and the cast
     * to T is unchecked, so this factory only suits requests for that view model.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // One string provider instance is shared by the view model and the linkage mode
        // interactor, and both providers are built from the application context.
        val stringProvider = AndroidStringProvider(context.applicationContext.resources)
        val colorProvider = AndroidColorProvider(context.applicationContext)

        return ServiceDetailViewModel(
            stringProvider = stringProvider,
            serviceDetailsInteractor = ServiceDetailsInteractorImpl(details),
            linkageModeInteractor = AccountLinkageModeInteractorImpl(stringProvider, colorProvider),
            availabilityInteractor = ServiceDetailAvailabilityInteractorImpl(
                MBAppFamily.featureToggleService()
            )
        ) as T
    }
}
