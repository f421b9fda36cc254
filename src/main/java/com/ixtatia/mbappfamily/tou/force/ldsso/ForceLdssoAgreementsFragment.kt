/*
 * Shows the forced LDSSO agreements and forwards the view model's events to the host activity. The
 * host must implement ForceLdssoCallback, which onAttach checks, and may also implement
 * NavigationCallback for the legal and support links. While attached, the fragment registers
 * itself with the host as ForceLdssoTrigger. A decline started by the host therefore runs through
 * the same view model path as one started here.
 */
package com.ixtatia.mbappfamily.tou.force.ldsso

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.databinding.FragmentForceLdssoAgreementsBinding
import com.ixtatia.mbappfamily.menu.NavigationCallback
import com.ixtatia.mbappfamily.profile.locale.UserLocaleSettings
import com.ixtatia.mbappfamily.tou.force.ForceLdssoCallback
import com.ixtatia.mbappfamily.tou.force.ForceLdssoTrigger
import com.ixtatia.mbappfamily.utils.extensions.showOkayDialog
import com.ixtatia.mbuikit.components.fragments.MBBaseViewModelFragment
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

/**
 * The LDSSO agreements the user must accept ([ForceLdssoAgreementsViewModel]); the host
 * ([ForceLdssoCallback], [NavigationCallback]) hears the answer and opens legal and support.
 */
internal class ForceLdssoAgreementsFragment :
    MBBaseViewModelFragment<FragmentForceLdssoAgreementsBinding, ForceLdssoAgreementsViewModel>(), ForceLdssoTrigger {

    private var callback: ForceLdssoCallback? = null
    /**
     * Optional: when the host is not a NavigationCallback, the legal and support taps do nothing.
     */
    private var navigation: NavigationCallback? = null

    override fun getLayoutRes(): Int = R.layout.fragment_force_ldsso_agreements

    override fun getModelId(): Int = BR.model

    override fun createViewModel(): ForceLdssoAgreementsViewModel {
        // The arguments must come from newInstance; without them, requireArguments or
        // requireNotNull throws.
        val locale: UserLocaleSettings = requireNotNull(requireArguments().getParcelable(ARG_LOCALE_SETTINGS))
        // The provider reuses an existing model for this fragment, so the factory and its
        // interactor run only on first creation.
        return ViewModelProvider(this, ForceLdssoAgreementsViewModelFactory(requireContext(), locale))
            .get(ForceLdssoAgreementsViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = context as? ForceLdssoCallback
            ?: throw IllegalArgumentException("Host must implement ForceLdssoCallback!")
        navigation = context as? NavigationCallback
        callback?.onAttachTrigger(this)
    }

    override fun onResume() {
        super.onResume()
        callback?.onHideToolbar()
    }

    override fun onDetach() {
        super.onDetach()
        // The host is told before the reference is dropped; in the other order it would never hear
        // of the detach.
        callback?.onDetachTrigger(this)
        callback = null
        navigation = null
    }

    override fun onBindingCreated(binding: FragmentForceLdssoAgreementsBinding) {
        super.onBindingCreated(binding)
        with(viewModel) {
            // Observed with the view's lifecycle, so events arrive only while the view exists. A
            // decline sends the host to its login screen.
            acceptedEvent.observe(viewLifecycleOwner, LiveEventObserver { callback?.onLdssoAccepted() })
            declinedEvent.observe(viewLifecycleOwner, LiveEventObserver { callback?.onShowLogin() })
            legalEvent.observe(viewLifecycleOwner, LiveEventObserver { navigation?.onShowLegal() })
            supportEvent.observe(viewLifecycleOwner, LiveEventObserver { navigation?.onShowSupport() })
            errorEvent.observe(viewLifecycleOwner, LiveEventObserver { showOkayDialog(it) })
        }
    }

    override fun declineAgreements() {
        viewModel.onDeclineClicked()
    }

    companion object {
        private const val ARG_LOCALE_SETTINGS = "arg.force.ldsso.locale.settings"

        fun newInstance(locale: UserLocaleSettings) = ForceLdssoAgreementsFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_LOCALE_SETTINGS, locale) }
        }
    }
}
