/*
 * Shows the success screen after a connection. The name passed to newInstance is the only value
 * the model receives. The screen tells the host which linkage succeeded and, through the model's
 * finish event, when the user is done.
 */
package com.ixtatia.mbappfamily.accountlinkage.success

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.accountlinkage.BaseAccountLinkageFragment
import com.ixtatia.mbappfamily.databinding.FragmentAccountLinkageSuccessBinding
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkage
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

/**
 * Shown once the vendor sent the user back and the account is connected.
 */
internal class AccountLinkageSuccessFragment :
    BaseAccountLinkageFragment<FragmentAccountLinkageSuccessBinding, AccountLinkageSuccessViewModel>() {

    /**
     * A missing name becomes an empty string rather than failing.
     */
    override fun createViewModel(): AccountLinkageSuccessViewModel =
        ViewModelProvider(this, AccountLinkageSuccessViewModelFactory(requireContext(), requireArguments().getString(ARG_NAME).orEmpty()))
            .get(AccountLinkageSuccessViewModel::class.java)

    override fun getLayoutRes(): Int = R.layout.fragment_account_linkage_success

    override fun getModelId(): Int = BR.model

    override fun onBindingCreated(binding: FragmentAccountLinkageSuccessBinding) {
        super.onBindingCreated(binding)
        // Reported only when the arguments hold a linkage. It runs on each binding creation, so it
        // runs again after the view is recreated.
        requireArguments().getParcelable<AccountLinkage>(ARG_LINKAGE)?.let { notifySuccessShown(it) }
        // The model's finish event ends the whole flow through the host.
        viewModel.finishEvent.observe(viewLifecycleOwner, LiveEventObserver<Unit> { notifyFinishLinkage() })
    }

    companion object {
        private const val ARG_LINKAGE = "arg.account.success.linkage"
        private const val ARG_NAME = "arg.account.success.name"

        /**
         * Both values are required here; the null handling above matters only for arguments built
         * some other way.
         */
        fun newInstance(linkage: AccountLinkage, name: String) = AccountLinkageSuccessFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_LINKAGE, linkage)
                putString(ARG_NAME, name)
            }
        }
    }
}
