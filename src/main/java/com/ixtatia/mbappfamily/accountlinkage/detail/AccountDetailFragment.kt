/*
 * Shows the details of one account linkage for a vehicle and turns the view model's one-shot
 * events into UI actions. Callers build it with newInstance, whose Bundle supplies the FIN or VIN
 * and the linkage that createViewModel reads back. Deletion takes two steps: deleteAccountEvent
 * opens a confirmation dialog, a Yes there calls continueAccountDeletion, and accountDeletedEvent
 * then reports the removal and shows a success dialog.
 */
package com.ixtatia.mbappfamily.accountlinkage.detail

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.accountlinkage.BaseAccountLinkageFragment
import com.ixtatia.mbappfamily.databinding.FragmentAccountDetailBinding
import com.ixtatia.mbappfamily.utils.LinkOut
import com.ixtatia.mbappfamily.utils.extensions.showOkayDialog
import com.ixtatia.mbappfamily.utils.showInFragment
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkage
import com.ixtatia.mbuikit.components.dialogfragments.MBDialogFragment
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

class AccountDetailFragment : BaseAccountLinkageFragment<FragmentAccountDetailBinding, AccountDetailViewModel>() {

    /**
     * Both arguments must be present, so requireNotNull throws IllegalArgumentException for a
     * fragment not created through newInstance. ViewModelProvider scoped to this fragment hands
     * back the existing view model after a configuration change, so the factory runs only on first
     * creation.
     */
    override fun createViewModel(): AccountDetailViewModel {
        val finOrVin = arguments?.getString(ARG_FIN_OR_VIN)
        val linkage = arguments?.getParcelable<AccountLinkage>(ARG_LINKAGE)
        requireNotNull(finOrVin)
        requireNotNull(linkage)
        return ViewModelProvider(
            this,
            AccountDetailViewModelFactory(requireContext(), finOrVin, linkage)
        ).get(AccountDetailViewModel::class.java)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_account_detail

    override fun getModelId(): Int = BR.model

    override fun onBindingCreated(binding: FragmentAccountDetailBinding) {
        super.onBindingCreated(binding)

        notifyAccountDetailsShown(viewModel.linkage)

        with(viewModel) {
            // Observing with viewLifecycleOwner drops these observers when the view is destroyed,
            // so a recreated view does not add duplicates.
            connectAccountEvent.observe(viewLifecycleOwner, onConnectAccountEvent())
            deleteAccountEvent.observe(viewLifecycleOwner, onDeleteAccountEvent())
            accountDeletedEvent.observe(viewLifecycleOwner, onAccountDeletedEvent())
            showUrlEvent.observe(viewLifecycleOwner, onShowUrlEvent())
        }
    }

    private fun onConnectAccountEvent() = LiveEventObserver<AccountDetailViewModel.ConnectAccountEvent> {
        notifyConnectAccount(it.linkage, it.url)
    }

    /**
     * The brand string fills the dialog message; only the positive button continues deletion, and
     * No just closes the dialog.
     */
    private fun onDeleteAccountEvent() = LiveEventObserver<String> { brand ->
        MBDialogFragment.Builder().run {
            withTitle(getString(R.string.account_linkage_remove_account_dialog_title))
            withMessage(getString(R.string.account_linkage_remove_account_dialog_message, brand))
            withPositiveButton(getString(R.string.general_yes)) { viewModel.continueAccountDeletion() }
            withNegativeButton(getString(R.string.general_no))
            build()
        }.run {
            showInFragment(this@AccountDetailFragment.activity, null)
        }
    }

    private fun onAccountDeletedEvent() = LiveEventObserver<AccountLinkage> {
        notifyAccountRemoved(it)
        showOkayDialog(getString(R.string.account_linkage_remove_account_success_message))
    }

    private fun onShowUrlEvent() = LiveEventObserver<String> {
        LinkOut(it, LinkOut.Method.EXTERNAL).intent.run {
            startActivity(this)
        }
    }

    companion object {

        private const val ARG_FIN_OR_VIN = "arg.account.detail.fin.or.vin"
        private const val ARG_LINKAGE = "arg.account.detail.linkage"

        /**
         * The argument keys are private, so this is the only place that sets up the arguments
         * createViewModel requires.
         */
        fun newInstance(finOrVin: String, linkage: AccountLinkage): AccountDetailFragment {
            val fragment = AccountDetailFragment()

            val bundle = Bundle().apply {
                putString(ARG_FIN_OR_VIN, finOrVin)
                putParcelable(ARG_LINKAGE, linkage)
            }

            fragment.arguments = bundle

            return fragment
        }
    }
}
