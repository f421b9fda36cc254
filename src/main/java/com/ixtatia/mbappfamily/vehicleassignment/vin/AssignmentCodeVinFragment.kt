/*
 * Hosts the entry of the identification number and maps each outcome of the model either to the
 * host or to a dialog. Progress goes to the base fragment. Putting the assignment off, a code
 * shown by the vehicle, missing code support and a legacy vehicle are passed on through the base
 * fragment's notify methods. An unknown or already assigned number, and any other error, shows a
 * dialog with an okay button.
 */
package com.ixtatia.mbappfamily.vehicleassignment.vin

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.databinding.FragmentCodeIdentificationBinding
import com.ixtatia.mbappfamily.utils.extensions.showOkayDialog
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

/**
 * The VIN entry of the assignment: the VIN is checked and the vehicle asked for its code.
 */
class AssignmentCodeVinFragment : BaseAssignmentCodeFragment<FragmentCodeIdentificationBinding, AssignmentCodeVinViewModel>() {

    companion object {
        fun newInstance() = AssignmentCodeVinFragment()
    }

    /**
     * The factory is given this fragment's context.
     */
    override fun createViewModel(): AssignmentCodeVinViewModel =
        ViewModelProvider(this, AssignmentCodeVinViewModelFactory(requireContext())).get(AssignmentCodeVinViewModel::class.java)

    override fun getLayoutRes(): Int = R.layout.fragment_code_identification

    override fun getModelId(): Int = BR.model

    override fun onBindingCreated(binding: FragmentCodeIdentificationBinding) {
        super.onBindingCreated(binding)
        viewModel.progressVisible.observe(viewLifecycleOwner, onProgress())
        viewModel.laterEvent.observe(viewLifecycleOwner, LiveEventObserver { notifyCancel() })
        viewModel.codeGeneratedEvent.observe(viewLifecycleOwner, LiveEventObserver { notifyAssignmentByVin(it) })
        viewModel.noRifSupportEvent.observe(viewLifecycleOwner, LiveEventObserver { notifyNoRifSupport(it) })
        viewModel.legacyVehicleEvent.observe(viewLifecycleOwner, LiveEventObserver { notifyLegacyVehicle(it) })
        // Unknown and already assigned numbers use fixed texts from the resources; other errors
        // bring their own text.
        viewModel.invalidVinEvent.observe(viewLifecycleOwner, LiveEventObserver { showOkayDialog(getString(R.string.assign_vin_unknown)) })
        viewModel.alreadyAssignedEvent.observe(viewLifecycleOwner, LiveEventObserver { showOkayDialog(getString(R.string.assign_vin_already_assigned)) })
        viewModel.errorEvent.observe(viewLifecycleOwner, LiveEventObserver { showOkayDialog(it) })
    }
}
