/*
 * Builds AutomaticSynchronizationViewModel for one vehicle identifier, given as finOrVin. Each
 * create call makes a new interactor, string provider and error message provider and passes them
 * to the view model.
 */
package com.ixtatia.mbappfamily.vehicleselection.autosync

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixtatia.mbappfamily.app.IngressKitTokenProvider
import com.ixtatia.mbappfamily.business.ErrorMessageProvider
import com.ixtatia.mbappfamily.business.StringProvider
import com.ixtatia.mbappfamily.implementation.AndroidStringProvider
import com.ixtatia.mbappfamily.implementation.DefaultErrorMessageProvider
import com.ixtatia.mbappfamily.vehicleselection.autosync.interactor.UserManagementAutoSyncInteractor
import com.ixtatia.mbappfamily.vehicleselection.autosync.interactor.UserManagementAutoSyncInteractorImpl
import com.ixtatia.mbcarkit.MBCarKit

class AutomaticSynchronizationViewModelFactory(private val context: Context, private val finOrVin: String): ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val autoSyncInteractor: UserManagementAutoSyncInteractor = UserManagementAutoSyncInteractorImpl(
                finOrVin,
                IngressKitTokenProvider(),
                MBCarKit.userManagementService())

        // Only the application context's resources are passed on, so the providers keep no
        // reference to the context handed to the factory.
        val stringProvider: StringProvider = AndroidStringProvider(context.applicationContext.resources)
        val errorMessageProvider: ErrorMessageProvider = DefaultErrorMessageProvider(stringProvider)
        val viewModel = AutomaticSynchronizationViewModel(autoSyncInteractor, errorMessageProvider)
        // This cast is unchecked and ignores modelClass. Callers must request
        // AutomaticSynchronizationViewModel, or the mismatch fails later with a ClassCastException
        // where the result is used.
        return viewModel as T
    }
}
