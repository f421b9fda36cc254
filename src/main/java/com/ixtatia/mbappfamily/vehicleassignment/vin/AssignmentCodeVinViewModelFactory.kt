/*
 * Builds the view model for the VIN/assignment-code screen. Each create call wires a string
 * provider over application resources, a token provider, an interactor over MBCarKit's assignment
 * service and an error message provider. It then returns an AssignmentCodeVinViewModel built from
 * them.
 */
package com.ixtatia.mbappfamily.vehicleassignment.vin

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.app.IngressKitTokenProvider
import com.ixtatia.mbappfamily.business.ErrorMessageProvider
import com.ixtatia.mbappfamily.business.StringProvider
import com.ixtatia.mbappfamily.implementation.AndroidStringProvider
import com.ixtatia.mbappfamily.implementation.DefaultErrorMessageProvider
import com.ixtatia.mbappfamily.vehicleassignment.interactor.VinVacAssignmentInteractor
import com.ixtatia.mbappfamily.vehicleassignment.interactor.VinVacAssignmentInteractorImpl
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbnetworkkit.token.TokenProvider

class AssignmentCodeVinViewModelFactory(
    private val context: Context
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // Resources come from the application context rather than the passed context.
        val application = context.applicationContext
        val stringProvider: StringProvider = AndroidStringProvider(application.resources)

        val tokenProvider: TokenProvider = IngressKitTokenProvider()

        val assignmentService = MBCarKit.assignmentService()
        val vacAssignmentInteractor: VinVacAssignmentInteractor =
            VinVacAssignmentInteractorImpl(tokenProvider, assignmentService)
        val errorMessageProvider: ErrorMessageProvider = DefaultErrorMessageProvider(stringProvider)

        // modelClass is never checked. Whatever T the caller asks for, an
        // AssignmentCodeVinViewModel is returned and cast to it.
        return AssignmentCodeVinViewModel(vacAssignmentInteractor, stringProvider, errorMessageProvider) as T
    }
}
