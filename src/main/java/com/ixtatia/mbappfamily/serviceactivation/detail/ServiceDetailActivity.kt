/*
 * Shows one service's details from the ServiceDetails passed in the start intent, which supplies
 * the toolbar title and the view model's factory input. Once the content binding exists, three
 * view model events become navigation: the account linkage screen, an external contract link, or
 * the consent flow for a contract still to be signed. Use getStartIntent so the extra that both
 * title and view model read is present.
 */
package com.ixtatia.mbappfamily.serviceactivation.detail

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.accountlinkage.AccountLinkageActivity
import com.ixtatia.mbappfamily.databinding.ActivityServiceDetailBinding
import com.ixtatia.mbappfamily.serviceactivation.detail.ServiceDetailViewModel.AccountLinkageEvent
import com.ixtatia.mbappfamily.serviceactivation.detail.ServiceDetailViewModel.ShowLinkageContractEvent
import com.ixtatia.mbappfamily.serviceactivation.detail.ServiceDetailViewModel.SignLinkageContractEvent
import com.ixtatia.mbappfamily.utils.LinkOut
import com.ixtatia.mbappfamily.utils.extensions.isResolvable
import com.ixtatia.mbuikit.components.activities.MBToolbarActivity
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

internal class ServiceDetailActivity : MBToolbarActivity<ActivityServiceDetailBinding, ServiceDetailViewModel>() {

    companion object {
        /**
         * Extra key shared by getStartIntent and both readers below; changing it in one place
         * alone leaves the title blank and makes createViewModel throw.
         */
        private const val ARG_SERVICE_DETAILS = "arg.detail.service"

        fun getStartIntent(context: Context, details: ServiceDetails): Intent {
            return Intent(context, ServiceDetailActivity::class.java).apply {
                putExtra(ARG_SERVICE_DETAILS, details)
            }
        }
    }

    override fun getToolbarTitle(): String {
        // The intent and the extra may both be missing here; either case yields an empty title,
        // not an error.
        return intent?.getParcelableExtra<ServiceDetails>(ARG_SERVICE_DETAILS)?.title ?: ""
    }

    override fun getInitialStartButtonType(): ButtonType {
        return ButtonType.BACK
    }

    override fun createViewModel(): ServiceDetailViewModel {
        // Unlike the title, the view model cannot be built without details, so a missing extra
        // fails the launch with IllegalArgumentException. ViewModelProvider returns an existing
        // instance kept for this activity, so the factory runs only when there is none.
        val details = intent.getParcelableExtra<ServiceDetails>(ARG_SERVICE_DETAILS)
            ?: throw IllegalArgumentException("You need to provide ServiceDetails!")
        return ViewModelProvider(
            this,
            ServiceDetailViewModelFactory(this, details)
        ).get(ServiceDetailViewModel::class.java)
    }

    override fun getContentLayoutRes(): Int {
        return R.layout.activity_service_detail
    }

    override fun getContentModelId(): Int {
        return BR.model
    }

    override fun onContentBindingCreated(binding: ActivityServiceDetailBinding) {
        super.onContentBindingCreated(binding)
        with(viewModel) {
            showAccountLinkageEvent.observe(this@ServiceDetailActivity, onShowAccountLinkageEvent())
            showLinkageContractEvent.observe(this@ServiceDetailActivity, onShowLinkageContractEvent())
            signLinkageContractEvent.observe(this@ServiceDetailActivity, onSignLinkageContractEvent())
        }
    }

    private fun onShowAccountLinkageEvent(): LiveEventObserver<AccountLinkageEvent> {
        return LiveEventObserver { event ->
            AccountLinkageActivity.showForService(
                this,
                event.finOrVin,
                event.serviceId
            )
        }
    }

    private fun onShowLinkageContractEvent(): LiveEventObserver<ShowLinkageContractEvent> {
        return LiveEventObserver { event ->
            val intent = LinkOut(
                event.url,
                LinkOut.Method.EXTERNAL
            ).intent
            // If no installed app can open the URL, the event is dropped with no feedback to the
            // user.
            if (intent.isResolvable(this)) {
                startActivity(intent)
            }
        }
    }

    private fun onSignLinkageContractEvent(): LiveEventObserver<SignLinkageContractEvent> {
        return LiveEventObserver { event ->
            AccountLinkageActivity.showWithConsent(
                this,
                event.finOrVin,
                event.serviceId,
                event.type,
                event.serviceTitle
            )
        }
    }
}
