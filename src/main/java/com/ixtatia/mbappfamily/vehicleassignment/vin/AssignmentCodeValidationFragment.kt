/*
 * Lets the user type the code the head unit shows for a given vehicle and passes the detected
 * vehicle to the host. createViewModel builds the model by hand from the vehicle in the arguments,
 * an interactor on the assignment service, and the string and error providers. onBindingCreated
 * connects the progress, the detected vehicle and the errors to the base fragment's handling.
 */
package com.ixtatia.mbappfamily.vehicleassignment.vin

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.app.IngressKitTokenProvider
import com.ixtatia.mbappfamily.databinding.FragmentCodeValidationBinding
import com.ixtatia.mbappfamily.implementation.AndroidStringProvider
import com.ixtatia.mbappfamily.implementation.DefaultErrorMessageProvider
import com.ixtatia.mbappfamily.utils.extensions.showOkayDialog
import com.ixtatia.mbappfamily.vehicleassignment.interactor.VinVacAssignmentInteractorImpl
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

/**
 * The code that the vehicle's head unit shows, typed in; the vehicle it belongs to goes to the host.
 */
class AssignmentCodeValidationFragment : BaseAssignmentCodeFragment<FragmentCodeValidationBinding, AssignmentCodeValidationViewModel>() {

    companion object {
        private const val ARG_FIN_OR_VIN = "arg.code.validation.vin"

        fun newInstance(finOrVin: String) = AssignmentCodeValidationFragment().apply {
            arguments = Bundle().apply { putString(ARG_FIN_OR_VIN, finOrVin) }
        }
    }

    override fun createViewModel(): AssignmentCodeValidationViewModel {
        // A missing vehicle argument becomes an empty text rather than a crash.
        val finOrVin = requireArguments().getString(ARG_FIN_OR_VIN).orEmpty()
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val stringProvider = AndroidStringProvider(requireContext().applicationContext.resources)
                return AssignmentCodeValidationViewModel(finOrVin,
                    VinVacAssignmentInteractorImpl(IngressKitTokenProvider(), MBCarKit.assignmentService()),
                    stringProvider, DefaultErrorMessageProvider(stringProvider)) as T
            }
        }
        return ViewModelProvider(this, factory).get(AssignmentCodeValidationViewModel::class.java)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_code_validation

    override fun getModelId(): Int = BR.model

    override fun onBindingCreated(binding: FragmentCodeValidationBinding) {
        super.onBindingCreated(binding)
        // The base fragment's onProgress observer shows or hides the progress for each value.
        viewModel.progressVisible.observe(viewLifecycleOwner, onProgress())
        viewModel.vehicleDetectedEvent.observe(viewLifecycleOwner, LiveEventObserver {
            // A detection without a code passes an empty code to the host.
            notifyAssignmentByVac(it.finOrVin, it.vac.orEmpty(), it.model, it.preconditions)
        })
        // Wrong codes and failed requests both arrive here as ready text and are shown in a dialog
        // with an okay button.
        viewModel.errorEvent.observe(viewLifecycleOwner, LiveEventObserver { showOkayDialog(it) })
    }
}
