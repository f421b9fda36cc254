/*
 * Shows where a vehicle's identification number is found and leads on to its entry. The model gets
 * the legal flag from the arguments. onBindingCreated wires the model's events to the host and to
 * the picture loading, then starts loading the picture URL. A loaded picture goes to
 * FinImageLoader, and a failed load goes to onFinImageUrlLoadingFailed.
 */
package com.ixtatia.mbappfamily.vehicleassignment.vin

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.databinding.FragmentAssignmentVinInfoBinding
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

/**
 * Where a vehicle's VIN is written (a picture for the user's country), with the way on to the VIN
 * entry.
 */
class AssignVehicleVinInfoFragment : BaseAssignmentCodeFragment<FragmentAssignmentVinInfoBinding, AssignVehicleVinInfoViewModel>() {

    companion object {
        private const val ARG_LEGAL_ALLOWED = "arg.vin.info.legal"

        fun newInstance(isLegalButtonAllowed: Boolean) = AssignVehicleVinInfoFragment().apply {
            arguments = Bundle().apply { putBoolean(ARG_LEGAL_ALLOWED, isLegalButtonAllowed) }
        }
    }

    override fun createViewModel(): AssignVehicleVinInfoViewModel {
        // Missing arguments or a missing flag both mean the legal button is not allowed.
        val legalAllowed = arguments?.getBoolean(ARG_LEGAL_ALLOWED, false) ?: false
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                AssignVehicleVinInfoViewModel(requireActivity().application, legalAllowed) as T
        }
        return ViewModelProvider(this, factory).get(AssignVehicleVinInfoViewModel::class.java)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_assignment_vin_info

    override fun getModelId(): Int = BR.model

    override fun onBindingCreated(binding: FragmentAssignmentVinInfoBinding) {
        super.onBindingCreated(binding)
        // The host is found by casting the activity; an activity that doesn't implement
        // AssignmentCodeCallback is not told anything.
        viewModel.assignWithVinEvent.observe(viewLifecycleOwner, LiveEventObserver { (activity as? AssignmentCodeCallback)?.onVinEntrySelected() })
        viewModel.legalEvent.observe(viewLifecycleOwner, LiveEventObserver { notifyShowLegal() })
        viewModel.finImageLoadedEvent.observe(viewLifecycleOwner, LiveEventObserver(FinImageLoader(this)))
        viewModel.finImageFailedEvent.observe(viewLifecycleOwner, LiveEventObserver { onFinImageUrlLoadingFailed() })
        // Started only after all observers are registered, so the loaded and failed events already
        // have observers when they are sent.
        viewModel.loadFinImageUrl()
    }

    /** Without the picture, the text alone tells where the VIN is. */
    fun onFinImageUrlLoadingFailed() {
        // Hides the progress through postValue, which may be called from any thread; the change
        // reaches the view on a later main-thread pass.
        viewModel.progressVisible.postValue(false)
        binding.imagePaper.setImageResource(R.drawable.ic_vin_paper)
    }
}
