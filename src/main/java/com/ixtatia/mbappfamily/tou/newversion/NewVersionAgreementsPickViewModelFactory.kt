/*
 * Builds NewVersionAgreementsPickViewModel by hand, wiring the legal service, a token provider and
 * Android resource-backed helpers into its interactor, error message provider and item creator.
 */
package com.ixtatia.mbappfamily.tou.newversion

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.app.IngressKitTokenProvider
import com.ixtatia.mbappfamily.implementation.AndroidColorProvider
import com.ixtatia.mbappfamily.implementation.AndroidStringProvider
import com.ixtatia.mbappfamily.implementation.DefaultErrorMessageProvider
import com.ixtatia.mbappfamily.tou.soe.items.SoeItemsCreator
import com.ixtatia.mblegal.MBLegal

class NewVersionAgreementsPickViewModelFactory(private val app: Application) : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted: each call constructs a new interactor and helpers and returns a
     * NewVersionAgreementsPickViewModel cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // One string provider instance is shared by the error message provider and the item
        // creator.
        val stringProvider = AndroidStringProvider(app.resources)

        val interactor = NewVersionAgreementsInteractorImpl(
            NewVersionAgreementsService(MBLegal.legalService()),
            IngressKitTokenProvider()
        )
        val viewModel = NewVersionAgreementsPickViewModel(
            interactor,
            DefaultErrorMessageProvider(stringProvider),
            SoeItemsCreator(stringProvider, AndroidColorProvider(app))
        )
        return viewModel as T
    }
}
