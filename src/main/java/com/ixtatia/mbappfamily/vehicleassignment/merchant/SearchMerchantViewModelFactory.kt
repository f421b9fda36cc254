/*
 * Builds the search-merchant view model from the constructor's registration flag, vehicle
 * identifier and dealer role, wiring in a merchant search interactor backed by the app's geocoder,
 * token provider, merchant service and locale settings.
 */
package com.ixtatia.mbappfamily.vehicleassignment.merchant

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.implementation.AndroidStringProvider
import com.ixtatia.mbappfamily.implementation.DefaultErrorMessageProvider
import com.ixtatia.mbappfamily.implementation.HandlerActionQueue
import com.ixtatia.mbappfamily.vehicleassignment.merchant.interactor.MerchantSearchInteractorImpl
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.model.vehicle.DealerRole
import com.ixtatia.mbmobilesdk.implementation.IngressTokenProvider

/**
 * A [ViewModelProvider.Factory] that creates a [SearchMerchantViewModel].
 */
class SearchMerchantViewModelFactory(
    private val app: Application,
    private val isRegistration: Boolean,
    private val finOrVin: String?,
    private val dealerRole: DealerRole?
) : ViewModelProvider.Factory {

    /**
     * modelClass is never checked: the result is always a SearchMerchantViewModel cast to T, so
     * this factory should only be asked for that class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // One string provider serves both the view model and the error message provider, so both
        // resolve text from the same app resources.
        val stringProvider = AndroidStringProvider(app.resources)
        // Locale settings go in as a lambda, so they are read when the interactor invokes it, not
        // fixed here.
        return SearchMerchantViewModel(
            isRegistration,
            finOrVin,
            dealerRole,
            MerchantSearchInteractorImpl(
                MBAppFamily.geocoder(),
                IngressTokenProvider(),
                MBCarKit.merchantService(),
                { MBAppFamily.userLocaleSettings() }),
            HandlerActionQueue(),
            stringProvider,
            DefaultErrorMessageProvider(stringProvider)
        ) as T
    }
}
