/*
 * Shows the vehicle found for a VIN and its code and lets the user confirm or cancel. newInstance
 * packs VIN, code, model and preconditions into arguments. createViewModel rebuilds a
 * VehicleDetection from them and wires the view model to the assignment interactor and string
 * providers. The view model's cancel and assigned events go to the host through Callback, and
 * error texts are shown in a dialog.
 */
package com.ixtatia.mbappfamily.vehicleassignment

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.app.IngressKitTokenProvider
import com.ixtatia.mbappfamily.databinding.FragmentVehicleDetectedBinding
import com.ixtatia.mbappfamily.implementation.AndroidStringProvider
import com.ixtatia.mbappfamily.implementation.DefaultErrorMessageProvider
import com.ixtatia.mbappfamily.utils.extensions.showOkayDialog
import com.ixtatia.mbappfamily.vehicleassignment.interactor.VinVacAssignmentInteractorImpl
import com.ixtatia.mbappfamily.vehicleassignment.model.AssignmentPreconditions
import com.ixtatia.mbappfamily.vehicleassignment.model.VehicleDetection
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.model.assignment.AssignmentType
import com.ixtatia.mbuikit.components.fragments.MBBaseViewModelFragment
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

/**
 * The vehicle that the typed code belongs to; the host hears of the assignment or the cancel.
 */
class VehicleDetectedFragment : MBBaseViewModelFragment<FragmentVehicleDetectedBinding, VehicleDetectedViewModel>() {

    /**
     * Looked up on the host context in onAttach; the host learns the outcome only through these
     * two calls.
     */
    interface Callback {
        fun onVehicleAssigned(detection: VehicleDetection)
        fun onVehicleDetectionCancelled()
    }

    companion object {
        private const val ARG_VIN = "arg.detected.vin"
        private const val ARG_VAC = "arg.detected.vac"
        private const val ARG_MODEL = "arg.detected.model"
        private const val ARG_PRECONDITIONS = "arg.detected.preconditions"

        fun newInstance(finOrVin: String, vac: String, model: String?, preconditions: AssignmentPreconditions?) = VehicleDetectedFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_VIN, finOrVin)
                putString(ARG_VAC, vac)
                putString(ARG_MODEL, model)
                putSerializable(ARG_PRECONDITIONS, preconditions)
            }
        }
    }

    /**
     * Null before attach, after detach, or when the host lacks the interface; events then go
     * nowhere.
     */
    private var callback: Callback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = context as? Callback
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    override fun createViewModel(): VehicleDetectedViewModel {
        // requireArguments throws when the fragment has no arguments, so the screen has to come
        // from newInstance.
        val args = requireArguments()
        // A missing VIN or model becomes "" and missing preconditions become
        // AssignmentPreconditions(true, false). The code stays nullable, and the type is always
        // OWNER.
        val detection = VehicleDetection(args.getString(ARG_VIN).orEmpty(), args.getString(ARG_MODEL).orEmpty(), null,
            args.getString(ARG_VAC), args.getSerializable(ARG_PRECONDITIONS) as? AssignmentPreconditions
                ?: AssignmentPreconditions(true, false), AssignmentType.OWNER, true)
        // The detection is built on each call, but the factory runs only when no view model exists
        // yet, so a recreated fragment keeps its first one. The string provider uses application
        // resources rather than the activity's.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val stringProvider = AndroidStringProvider(requireContext().applicationContext.resources)
                return VehicleDetectedViewModel(detection,
                    VinVacAssignmentInteractorImpl(IngressKitTokenProvider(), MBCarKit.assignmentService()),
                    stringProvider, DefaultErrorMessageProvider(stringProvider)) as T
            }
        }
        return ViewModelProvider(this, factory).get(VehicleDetectedViewModel::class.java)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_vehicle_detected

    override fun getModelId(): Int = BR.model

    override fun onBindingCreated(binding: FragmentVehicleDetectedBinding) {
        super.onBindingCreated(binding)
        // Observed with the view lifecycle, so events reach only a live view; the error text goes
        // to showOkayDialog.
        viewModel.cancelEvent.observe(viewLifecycleOwner, LiveEventObserver { callback?.onVehicleDetectionCancelled() })
        viewModel.assignedEvent.observe(viewLifecycleOwner, LiveEventObserver { callback?.onVehicleAssigned(it) })
        viewModel.errorEvent.observe(viewLifecycleOwner, LiveEventObserver { showOkayDialog(it) })
    }
}
