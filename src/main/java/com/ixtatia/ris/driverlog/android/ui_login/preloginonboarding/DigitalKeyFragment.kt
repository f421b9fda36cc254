/*
 * Data-bound onboarding fragment that inflates fragment_digital_key and binds it to a view model
 * owned by its host activity rather than one of its own.
 */
package com.ixtatia.ris.driverlog.android.ui_login.preloginonboarding

import com.ixtatia.ris.driverlog.android.presentation.login.PreLoginOnboardingViewModel
import com.ixtatia.ris.driverlog.android.ui_common.fragment.BaseFragment
import com.ixtatia.ris.driverlog.android.ui_login.BR
import com.ixtatia.ris.driverlog.android.ui_login.R
import com.ixtatia.ris.driverlog.android.ui_login.databinding.FragmentDigitalKeyBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DigitalKeyFragment : BaseFragment<PreLoginOnboardingViewModel, FragmentDigitalKeyBinding>() {

    override val viewModelVariableId = BR.viewModel

    override val layoutId = R.layout.fragment_digital_key

    /**
     * sharedViewModel resolves the instance scoped to the host activity, so this screen sees the
     * same state as the activity and its sibling fragments.
     */
    override val viewModel: PreLoginOnboardingViewModel by sharedViewModel()

}
