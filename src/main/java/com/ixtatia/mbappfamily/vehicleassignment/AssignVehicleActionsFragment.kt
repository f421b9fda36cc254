/*
 * Shows the first assignment screen and passes two of its choices, later and legal, to the host
 * activity through AssignmentCodeCallback. The host builds it with newInstance, and
 * createViewModel reads those arguments back to build the view model. The host is also handed to
 * the view model as its AssignmentOverviewListener. Once the binding exists, the view model's
 * events are observed and forwarded to the callback, which is held only between attach and detach.
 */
package com.ixtatia.mbappfamily.vehicleassignment

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.databinding.FragmentAssignVehicleActionsBinding
import com.ixtatia.mbappfamily.vehicleassignment.vin.AssignmentCodeCallback
import com.ixtatia.mbappfamily.vehiclestage.StageConfig
import com.ixtatia.mbappfamily.views.AssignmentOverviewView
import com.ixtatia.mbuikit.components.fragments.MBBaseViewModelFragment
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

/**
 * The first screen of the assignment: how the vehicle is to be added. The host takes each choice.
 */
class AssignVehicleActionsFragment : MBBaseViewModelFragment<FragmentAssignVehicleActionsBinding, AssignVehicleActionsViewModel>() {

    companion object {
        private const val ARG_INITIAL = "arg.actions.initial"
        private const val ARG_STAGE_CONFIG = "arg.actions.stage.config"

        fun newInstance(initialAssignment: Boolean, stageConfig: StageConfig?) = AssignVehicleActionsFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_INITIAL, initialAssignment)
                putSerializable(ARG_STAGE_CONFIG, stageConfig)
            }
        }
    }

    private var callback: AssignmentCodeCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the callback leaves it null, and the later and legal
        // clicks are then dropped.
        callback = context as? AssignmentCodeCallback
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    override fun createViewModel(): AssignVehicleActionsViewModel {
        // Missing arguments mean a non-initial assignment and no stage config.
        val initial = arguments?.getBoolean(ARG_INITIAL, false) ?: false
        val stageConfig = arguments?.getSerializable(ARG_STAGE_CONFIG) as? StageConfig
        val listener = activity as? AssignmentOverviewView.AssignmentOverviewListener
        // The factory runs only when this fragment has no view model yet; after recreation the
        // existing one, with its listener, is returned. The VIN flag is fixed to true and the QR
        // flag to false here.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                AssignVehicleActionsViewModel(initial, stageConfig, vinAssignmentAvailable = true,
                    qrAssignmentAvailable = false, assignmentListener = listener) as T
        }
        return ViewModelProvider(this, factory).get(AssignVehicleActionsViewModel::class.java)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_assign_vehicle_actions

    override fun getModelId(): Int = BR.model

    override fun onBindingCreated(binding: FragmentAssignVehicleActionsBinding) {
        super.onBindingCreated(binding)
        viewModel.laterEvent.observe(viewLifecycleOwner, LiveEventObserver { callback?.onAssignmentByCodeLater() })
        viewModel.legalEvent.observe(viewLifecycleOwner, LiveEventObserver { callback?.onShowAssignmentCodeLegal() })
    }
}
