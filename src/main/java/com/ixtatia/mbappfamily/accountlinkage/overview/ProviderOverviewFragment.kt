/*
 * Lists the providers of one account linkage group for a vehicle; the newInstance overload that
 * built the fragment decides which group is used. Each overload stores the vehicle id and redirect
 * address, then adds exactly one source: the group itself, an account type, or a service id.
 * createViewModel reads all three sources back and hands the factory the one that is present. Once
 * the binding exists, the shown group and account selections are forwarded to the host, and errors
 * go to a dialog.
 */
package com.ixtatia.mbappfamily.accountlinkage.overview

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.accountlinkage.BaseAccountLinkageFragment
import com.ixtatia.mbappfamily.databinding.FragmentProviderOverviewBinding
import com.ixtatia.mbappfamily.utils.extensions.showOkayDialog
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkage
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkageGroup
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountType
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver
import java.io.Serializable

/**
 * The providers (vendor accounts) of one group: a group that is known, the group of an account
 * type, or the first group of a service.
 */
internal class ProviderOverviewFragment : BaseAccountLinkageFragment<FragmentProviderOverviewBinding, ProviderOverviewViewModel>() {

    override fun createViewModel(): ProviderOverviewViewModel {
        val args = requireArguments()
        // -1 means no service id was stored; a stored id becomes a list holding that one id.
        val serviceId = args.getInt(ARG_SERVICE_ID, -1)
        // Sources that were not stored read as null: getParcelable returns null, and the safe cast
        // turns a missing type into null.
        return ViewModelProvider(
            this,
            ProviderOverviewViewModelFactory(
                requireContext(),
                args.getParcelable(ARG_GROUP),
                args.getSerializable(ARG_TYPE) as? AccountType,
                requireNotNull(args.getString(ARG_FIN_OR_VIN)),
                if (serviceId != -1) listOf(serviceId) else null,
                args.getString(ARG_REDIRECT_URI)
            )
        ).get(ProviderOverviewViewModel::class.java)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_provider_overview

    override fun getModelId(): Int = BR.model

    override fun onBindingCreated(binding: FragmentProviderOverviewBinding) {
        super.onBindingCreated(binding)
        with(viewModel) {
            // Reported for each group value the model publishes, including again after the view is
            // recreated.
            accountGroup.observe(viewLifecycleOwner) { notifyAccountGroupShown(it) }
            // Choosing an account asks the host to open its details.
            showAccountEvent.observe(viewLifecycleOwner, LiveEventObserver<AccountLinkage> { notifyShowAccountDetails(it) })
            // Errors appear in a dialog on this screen, not in the layout.
            errorEvent.observe(viewLifecycleOwner, LiveEventObserver<String> { showOkayDialog(it) })
        }
    }

    companion object {
        private const val ARG_FIN_OR_VIN = "arg.provider.overview.fin.or.vin"
        private const val ARG_REDIRECT_URI = "arg.provider.overview.redirect.uri"
        private const val ARG_GROUP = "arg.provider.overview.group"
        private const val ARG_TYPE = "arg.provider.overview.type"
        private const val ARG_SERVICE_ID = "arg.provider.overview.service.id"

        fun newInstance(finOrVin: String, redirectUri: String?, group: AccountLinkageGroup) =
            create(finOrVin, redirectUri) { putParcelable(ARG_GROUP, group) }

        fun newInstance(finOrVin: String, redirectUri: String?, type: AccountType) =
            create(finOrVin, redirectUri) { putSerializable(ARG_TYPE, type as Serializable) }

        fun newInstance(finOrVin: String, redirectUri: String?, serviceId: Int) =
            create(finOrVin, redirectUri) { putInt(ARG_SERVICE_ID, serviceId) }

        /**
         * Shared by the three overloads. source runs last on the bundle, so each overload adds its
         * one source key after the common ones.
         */
        private fun create(finOrVin: String, redirectUri: String?, source: Bundle.() -> Unit) = ProviderOverviewFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_FIN_OR_VIN, finOrVin)
                // A null redirect address is stored as null and later read back as null.
                putString(ARG_REDIRECT_URI, redirectUri)
                source()
            }
        }
    }
}
