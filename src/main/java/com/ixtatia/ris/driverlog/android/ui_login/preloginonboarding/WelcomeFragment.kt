/*
 * Welcome onboarding fragment that drives a LoginMediaPlayer on the binding's textureVideoView. It
 * resumes and pauses the player with the fragment lifecycle and releases it on destroy, sharing
 * the host activity's view model.
 */
package com.ixtatia.ris.driverlog.android.ui_login.preloginonboarding

import android.os.Bundle
import com.ixtatia.mbappfamily.login.LoginMediaPlayer
import com.ixtatia.ris.driverlog.android.presentation.login.PreLoginOnboardingViewModel
import com.ixtatia.ris.driverlog.android.ui_common.fragment.BaseFragment
import com.ixtatia.ris.driverlog.android.ui_login.BR
import com.ixtatia.ris.driverlog.android.ui_login.R
import com.ixtatia.ris.driverlog.android.ui_login.databinding.FragmentWelcomeBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class WelcomeFragment : BaseFragment<PreLoginOnboardingViewModel, FragmentWelcomeBinding>() {

    override val viewModelVariableId = BR.viewModel

    override val layoutId = R.layout.fragment_welcome

    override val viewModel: PreLoginOnboardingViewModel by sharedViewModel()

    private var player: LoginMediaPlayer? = null

    override fun onBindingCreated(savedInstanceState: Bundle?) {
        super.onBindingCreated(savedInstanceState)
        // Any player from an earlier binding is released first, so only one player holds the video
        // view.
        player?.releasePlayer()
        player = LoginMediaPlayer(requireContext(), binding.textureVideoView)
    }

    override fun onResume() {
        super.onResume()
        // The null-safe call does nothing when no player exists yet or after it is released.
        player?.resume()
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.releasePlayer()
        // Cleared so the released player is not reused or released again.
        player = null
    }
}
