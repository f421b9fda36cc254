/*
 * Shows the legacy assignment success screen and forwards the user's close and legal taps to the
 * hosting activity. newInstance puts the initial-assignment flag into the arguments, and
 * createViewModel hands it to the view model factory. onBindingCreated observes the view model's
 * two events and relays each one to the callback. The callback is set in onAttach and cleared in
 * onDetach. Each onResume tells the host to restore its success toolbar, which covers the return
 * from LegalFragment.
 */
package com.ixtatia.mbappfamily.vehicleassignment.legacy

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.databinding.FragmentAssignLegacySuccessfulBinding
import com.ixtatia.mbuikit.components.fragments.MBBaseViewModelFragment
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

class AssignLegacySuccessfulFragment : MBBaseViewModelFragment<FragmentAssignLegacySuccessfulBinding, AssignLegacySuccessfulViewModel>() {

    companion object {
        private const val ARG_IS_INITIAL: String = "arg.legacy.success.is.initial"

        /**
         * The flag goes into the arguments bundle rather than a field, so the framework restores
         * it when the fragment is recreated.
         */
        fun newInstance(isInitialAssignment: Boolean): AssignLegacySuccessfulFragment {
            val fragment = AssignLegacySuccessfulFragment()
            val args = Bundle()
            args.putBoolean(ARG_IS_INITIAL, isInitialAssignment)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Non-null only between onAttach and onDetach; callers use safe calls, so an event arriving
     * while detached does nothing.
     */
    private var callback: AssignmentLegacyCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement AssignmentLegacyCallback fails here at attach time with
        // IllegalArgumentException.
        callback = context as? AssignmentLegacyCallback ?: throw IllegalArgumentException("Host must implement AssignmentLegacyCallback!")
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    override fun createViewModel(): AssignLegacySuccessfulViewModel {
        // Missing arguments or a missing key both give false.
        val isInitialAssignment = arguments?.getBoolean(ARG_IS_INITIAL, false) ?: false
        val modelFactory = AssignLegacySuccessfulViewModelFactory(isInitialAssignment)
        return ViewModelProvider(this, modelFactory).get(AssignLegacySuccessfulViewModel::class.java)
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_assign_legacy_successful
    }

    override fun getModelId(): Int {
        return BR.model
    }

    override fun onResume() {
        // Runs on first display and again after the legal fragment is popped, so the host resets
        // its title and button both times.
        super.onResume()
        callback?.onReturnFromLegal()
    }

    override fun onBindingCreated(binding: FragmentAssignLegacySuccessfulBinding) {
        super.onBindingCreated(binding)

        // Observers are tied to the lifecycle of this fragment's view.
        viewModel.closeScreenEvent.observe(viewLifecycleOwner, onCloseScreenEvent())

        viewModel.legalClickedEvent.observe(viewLifecycleOwner, onLegalClickedEvent())
    }

    private fun onCloseScreenEvent(): LiveEventObserver<Unit> {
        return LiveEventObserver {
            callback?.onCloseClicked()
        }
    }

    private fun onLegalClickedEvent(): LiveEventObserver<Unit> {
        return LiveEventObserver {
            callback?.onLegalClicked()
        }
    }
}
