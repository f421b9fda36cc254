/*
 * Shows the consent screen for one vehicle and one account type, optionally narrowed to one
 * service. newInstance writes the arguments, and createViewModel reads them back to build the
 * model through its factory. Once the binding exists, the screen reports itself as shown. It then
 * turns the model's connect and finish events into callbacks to the host.
 */
package com.ixtatia.mbappfamily.accountlinkage.consent

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.accountlinkage.BaseAccountLinkageFragment
import com.ixtatia.mbappfamily.databinding.FragmentAccountLinkageConsentBinding
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkage
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountType
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver
import java.io.Serializable

/**
 * The consent that a service needs before the vendor's account serves the vehicle.
 */
internal class AccountLinkageConsentFragment :
    BaseAccountLinkageFragment<FragmentAccountLinkageConsentBinding, AccountLinkageConsentViewModel>() {

    override fun createViewModel(): AccountLinkageConsentViewModel {
        // The arguments must come from newInstance. requireArguments throws without them, and a
        // missing vehicle id or type also fails in the lines below.
        val args = requireArguments()
        // A service id of -1 stands for none; the factory then loads the vehicle's group of this
        // type instead of a service's group.
        return ViewModelProvider(
            this,
            AccountLinkageConsentViewModelFactory(
                requireContext(),
                requireNotNull(args.getString(ARG_FIN_OR_VIN)),
                args.getSerializable(ARG_TYPE) as AccountType,
                args.getInt(ARG_SERVICE_ID, -1)
            )
        ).get(AccountLinkageConsentViewModel::class.java)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_account_linkage_consent

    override fun getModelId(): Int = BR.model

    override fun onBindingCreated(binding: FragmentAccountLinkageConsentBinding) {
        super.onBindingCreated(binding)
        // Reported on each binding creation, so it is reported again when the view is recreated.
        notifyConsentShown()
        // The pair is split into the linkage and its connect url, which the host receives.
        viewModel.connectAccountEvent.observe(viewLifecycleOwner, LiveEventObserver<Pair<AccountLinkage, String>> { (linkage, url) ->
            notifyConnectAccount(linkage, url)
        })
        // Declining, and accepting without a connection to make, both end in this event.
        viewModel.finishEvent.observe(viewLifecycleOwner, LiveEventObserver<Unit> { notifyFinishLinkage() })
    }

    companion object {
        /**
         * The keys are private, so newInstance is the only code that writes them.
         */
        private const val ARG_FIN_OR_VIN = "arg.account.consent.fin.or.vin"
        private const val ARG_TYPE = "arg.account.consent.type"
        private const val ARG_SERVICE_ID = "arg.account.consent.service.id"

        /**
         * The type is stored as Serializable, and createViewModel casts it back without a null
         * check.
         */
        fun newInstance(finOrVin: String, type: AccountType, serviceId: Int) = AccountLinkageConsentFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_FIN_OR_VIN, finOrVin)
                putSerializable(ARG_TYPE, type as Serializable)
                putInt(ARG_SERVICE_ID, serviceId)
            }
        }
    }
}
