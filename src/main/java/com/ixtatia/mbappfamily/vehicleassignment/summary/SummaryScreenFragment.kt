/*
 * Shows the summary's items from SummaryScreenViewModel and turns each item's event into the
 * screen that completes that step. That screen is either started here or handed to the host
 * through SummaryScreenCallback. The model is built from the fragment's arguments, and the host is
 * looked up in onAttach and dropped in onDetach. onResume asks the model to refresh its states, so
 * a step done on another screen shows up on return. Whenever any of six item LiveData changes, the
 * model recomputes the service activation value.
 */
package com.ixtatia.mbappfamily.vehicleassignment.summary

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.databinding.FragmentSummaryScreenBinding
import com.ixtatia.mbappfamily.legal.LegalFragment
import com.ixtatia.mbappfamily.pin.PinCategory
import com.ixtatia.mbappfamily.pin.UserPinActivity
import com.ixtatia.mbappfamily.profile.ContactChannelActivity
import com.ixtatia.mbappfamily.tou.newversion.NewVersionAgreementsActivity
import com.ixtatia.mbappfamily.vehicleassignment.AssignVehicleActivity
import com.ixtatia.mbappfamily.vehiclestage.StageConfig
import com.ixtatia.mbuikit.components.fragments.MBBaseViewModelFragment
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

/**
 * What the user has done and still can do after the registration or the assignment of a vehicle:
 * each open step opens its screen; the states are loaded again on each return.
 */
class SummaryScreenFragment : MBBaseViewModelFragment<FragmentSummaryScreenBinding, SummaryScreenViewModel>() {

    companion object {
        private const val ARG_VIN = "arg.summary.vin"
        private const val ARG_STAGE_CONFIG = "arg.summary.stage.config"
        private const val ARG_IS_REGISTRATION = "arg.summary.registration"

        /**
         * Packs the vehicle, stage config and registration flag; createViewModel reads them back
         * under the same keys.
         */
        fun newInstance(finOrVin: String?, stageConfig: StageConfig?, isRegistration: Boolean) = SummaryScreenFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_VIN, finOrVin)
                putSerializable(ARG_STAGE_CONFIG, stageConfig)
                putBoolean(ARG_IS_REGISTRATION, isRegistration)
            }
        }
    }

    /**
     * Null when the host doesn't implement SummaryScreenCallback or while the fragment is
     * detached; every call through it then does nothing.
     */
    internal var callback: SummaryScreenCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = context as? SummaryScreenCallback
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    override fun createViewModel(): SummaryScreenViewModel {
        // requireArguments throws when the fragment has no arguments, so the fragment must be
        // created through newInstance.
        val args = requireArguments()
        val factory = SummaryScreenViewModelFactory(requireActivity().application, args.getString(ARG_VIN),
            args.getSerializable(ARG_STAGE_CONFIG) as? StageConfig, args.getBoolean(ARG_IS_REGISTRATION))
        return ViewModelProvider(this, factory).get(SummaryScreenViewModel::class.java)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_summary_screen

    override fun getModelId(): Int = BR.model

    override fun onBindingCreated(binding: FragmentSummaryScreenBinding) {
        super.onBindingCreated(binding)
        // One observer serves all six items: a change to any of them triggers
        // calculateServiceActivationValue.
        val recalculate = Observer<Any?> { viewModel.calculateServiceActivationValue() }
        listOf(viewModel.termsAndConditionsItem, viewModel.identityCheckItem, viewModel.contactChannelItem, viewModel.mercedesMePinItem,
            viewModel.internetInTheCarItem, viewModel.accountLinkageItem).forEach { it.observe(viewLifecycleOwner, recalculate) }

        viewModel.completedEvent.observe(viewLifecycleOwner, LiveEventObserver { callback?.onSummaryFinished() })
        viewModel.legalEvent.observe(viewLifecycleOwner, LiveEventObserver {
            // Replaces this fragment in its own container (the fragment's id) with the legal texts
            // and adds the step to the back stack, so back returns to the summary.
            parentFragmentManager.beginTransaction().replace(id, LegalFragment.newInstance()).addToBackStack(null).commit()
        })
        viewModel.vehiclePairingItemEvent.observe(viewLifecycleOwner, LiveEventObserver {
            // The pairing item starts the assignment only when there is no vehicle; with a vehicle
            // the event is ignored.
            if (viewModel.vin == null) startActivity(AssignVehicleActivity.getStartIntent(requireContext(), viewModel.isRegistration))
        })
        // vin may be null, and in that case the host shows nothing.
        viewModel.serviceActivationItemEvent.observe(viewLifecycleOwner, LiveEventObserver { callback?.onShowServiceActivation(viewModel.vin) })
        viewModel.termsAndConditionsItemEvent.observe(viewLifecycleOwner, LiveEventObserver {
            startActivity(NewVersionAgreementsActivity.getStartIntent(requireContext()))
        })
        // The identity check is handled by IdentityCheckSelectedAction, which is given this
        // fragment.
        viewModel.identityCheckItemEvent.observe(viewLifecycleOwner, LiveEventObserver(IdentityCheckSelectedAction(this)))
        viewModel.contactChannelItemEvent.observe(viewLifecycleOwner, LiveEventObserver { user ->
            startActivity(ContactChannelActivity.getStartIntent(requireContext(), user, viewModel.isRegistration))
        })
        viewModel.mercedesMePinItemEvent.observe(viewLifecycleOwner, LiveEventObserver {
            startActivity(UserPinActivity.getStartIntent(requireContext(), PinCategory.INITIAL))
        })
        // The event carries the vehicle, which is passed on together with the event itself.
        viewModel.accountLinkageItemEvent.observe(viewLifecycleOwner, LiveEventObserver { callback?.onShowAccountLinkage(it.finOrVin, it) })
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first show as well as on every return from a step's screen.
        viewModel.updateState()
    }
}
