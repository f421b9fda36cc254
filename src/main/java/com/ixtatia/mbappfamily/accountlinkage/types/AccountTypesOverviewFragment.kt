package com.ixtatia.mbappfamily.accountlinkage.types

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.accountlinkage.BaseAccountLinkageFragment
import com.ixtatia.mbappfamily.databinding.FragmentAccountTypesOverviewBinding
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkageGroup
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

/**
 * The start screen of the account linkage: the vehicle's account types.
 */
internal class AccountTypesOverviewFragment :
    BaseAccountLinkageFragment<FragmentAccountTypesOverviewBinding, AccountTypesOverviewViewModel>() {

    override fun createViewModel(): AccountTypesOverviewViewModel {
        val finOrVin = requireNotNull(arguments?.getString(ARG_FIN_OR_VIN))
        val redirectUri = arguments?.getString(ARG_REDIRECT_URI)
        return ViewModelProvider(this, AccountTypesOverviewViewModelFactory(requireContext(), finOrVin, redirectUri))
            .get(AccountTypesOverviewViewModel::class.java)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_account_types_overview

    override fun getModelId(): Int = BR.model

    override fun onBindingCreated(binding: FragmentAccountTypesOverviewBinding) {
        super.onBindingCreated(binding)
        notifyTypeOverviewShown()
        viewModel.showGroupEvent.observe(viewLifecycleOwner, LiveEventObserver<AccountLinkageGroup> { notifyShowAccountGroup(it) })
    }

    companion object {
        private const val ARG_FIN_OR_VIN = "arg.account.types.fin.or.vin"
        private const val ARG_REDIRECT_URI = "arg.account.types.redirect.uri"

        fun newInstance(finOrVin: String, redirectUri: String?) = AccountTypesOverviewFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_FIN_OR_VIN, finOrVin)
                putString(ARG_REDIRECT_URI, redirectUri)
            }
        }
    }
}
