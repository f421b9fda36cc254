/*
 * Supplies the shared phone support base with its layout, binding id and view model. It turns the
 * model's call-button event into a callCac call, and does nothing more once a call starts.
 */
package com.ixtatia.mbappfamily.support.fragments

import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.databinding.FragmentSupportPhoneAnonymousBinding
import com.ixtatia.mbappfamily.support.viewmodels.SupportPhoneAnonymousViewModel
import com.ixtatia.mbappfamily.support.viewmodels.SupportPhoneAnonymousViewModelFactory
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

/**
 * Phone support without a signed-in context: the support number and a button that calls it.
 */
class SupportPhoneAnonymousFragment :
    SupportCommonPhoneFragment<FragmentSupportPhoneAnonymousBinding, SupportPhoneAnonymousViewModel>() {

    /**
     * ViewModelProvider scopes the model to this fragment. requireContext throws unless the
     * fragment is attached.
     */
    override fun createViewModel(): SupportPhoneAnonymousViewModel =
        ViewModelProvider(this, SupportPhoneAnonymousViewModelFactory(requireContext()))[SupportPhoneAnonymousViewModel::class.java]

    override fun getLayoutRes(): Int = R.layout.fragment_support_phone_anonymous

    override fun getModelId(): Int = BR.model

    override fun onBindingCreated(binding: FragmentSupportPhoneAnonymousBinding) {
        super.onBindingCreated(binding)
        // Observed with viewLifecycleOwner, so the observer ends with the view and a recreated
        // view does not add a second one.
        viewModel.clickEventCallButton.observe(viewLifecycleOwner, LiveEventObserver<Unit> { callCac() })
    }

    override fun onCallCacStarted() = Unit

    companion object {
        fun newInstance(): SupportPhoneAnonymousFragment = SupportPhoneAnonymousFragment()
    }
}
