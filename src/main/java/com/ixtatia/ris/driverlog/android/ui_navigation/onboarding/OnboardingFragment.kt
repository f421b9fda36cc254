/*
 * Hosts the onboarding screen and connects its own view model with the menu view model shared with
 * the activity. Destinations emitted by the onboarding view model are passed on to the menu view
 * model to open. Car selection and service activation events from the menu view model make the
 * onboarding view model refresh. All subscriptions are made in onBindingCreated with the view
 * lifecycle owner, so they end when the view is destroyed.
 */
package com.ixtatia.ris.driverlog.android.ui_navigation.onboarding

import android.os.Bundle
import com.ixtatia.mbappfamily.menu.MBAppFamilyHomeFragment
import com.ixtatia.ris.driverlog.android.presentation.menu.MenuViewModel
import com.ixtatia.ris.driverlog.android.presentation.onboarding.OnboardingViewModel
import com.ixtatia.ris.driverlog.android.ui_common.fragment.BaseFragment
import com.ixtatia.ris.driverlog.android.ui_common.utils.binding.setAdapterInformationMessage
import com.ixtatia.ris.driverlog.android.ui_navigation.BR
import com.ixtatia.ris.driverlog.android.ui_navigation.R
import com.ixtatia.ris.driverlog.android.ui_navigation.databinding.FragmentOnboardingBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnboardingFragment : BaseFragment<OnboardingViewModel, FragmentOnboardingBinding>(), MBAppFamilyHomeFragment {

    override val viewModel: OnboardingViewModel by viewModel()

    override val viewModelVariableId: Int = BR.viewModel

    override val layoutId: Int = R.layout.fragment_onboarding

    /**
     * Shared with the hosting activity
     */
    private val menuViewModel by sharedViewModel<MenuViewModel>()

    override fun onBindingCreated(savedInstanceState: Bundle?) {
        super.onBindingCreated(savedInstanceState)

        // Observing with viewLifecycleOwner removes these observers together with the view, so a
        // recreated view starts from a fresh set of subscriptions.
        viewModel.openDestination.observe(viewLifecycleOwner) { destination ->
            menuViewModel.openOnboardingDestination(destination)
        }

        // Re-check the onboarding state when a car gets selected
        menuViewModel.onCarSelectedEvent.observe(viewLifecycleOwner) {
            viewModel.checkOnboardingState()
        }

        // The event carries no data; the onboarding view model is only told that activation
        // changed and works out the new state itself.
        menuViewModel.serviceActivationChanged.observe(viewLifecycleOwner) {
            viewModel.onServiceActivationChanged()
        }

        // Reads the message view from the included adapter-information layout, which needs the
        // binding set up by the super call above.
        val adapterInformationMessage = binding.onboardingAdapterInformation.adapterInformationMessage
        adapterInformationMessage.setAdapterInformationMessage()
    }

    companion object {

        /**
         * Creates a new instance of [OnboardingFragment]
         */
        fun newInstance() = OnboardingFragment()
    }
}
