/*
 * Hosts SummaryScreenFragment and carries out the steps the fragment hands up through
 * SummaryScreenCallback. getStartIntent puts the vehicle, the registration flag and the stage
 * config into the intent, and onCreate passes them on to a new fragment. The activity opens the
 * service detail or the account linkage screens for the vehicle and finishes when the summary
 * reports it is done.
 */
package com.ixtatia.mbappfamily.vehicleassignment.summary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.accountlinkage.AccountLinkageActivity
import com.ixtatia.mbappfamily.databinding.ActivitySummaryScreenBinding
import com.ixtatia.mbappfamily.serviceactivation.detail.ServiceDetailActivity
import com.ixtatia.mbappfamily.utils.extensions.isActiveOrActivating
import com.ixtatia.mbappfamily.utils.extensions.toServiceDetails
import com.ixtatia.mbappfamily.vehiclestage.StageConfig
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbuikit.components.activities.MBToolbarActivity
import com.ixtatia.mbuikit.utils.extensions.replaceFragment

/**
 * Hosts the summary after the assignment of a vehicle (or the registration).
 */
class SummaryScreenActivity : MBToolbarActivity<ActivitySummaryScreenBinding, SummaryScreenActivityViewModel>(), SummaryScreenCallback {

    companion object {
        private const val ARG_VIN = "arg.summary.screen.vin"
        private const val ARG_IS_REGISTRATION = "arg.summary.screen.registration"
        private const val ARG_STAGE_CONFIG = "arg.summary.screen.stage.config"

        /**
         * finOrVin and stageConfig may be null; the fragment receives them as they are.
         */
        fun getStartIntent(context: Context, finOrVin: String?, isRegistration: Boolean, stageConfig: StageConfig? = null): Intent =
            Intent(context, SummaryScreenActivity::class.java)
                .putExtra(ARG_VIN, finOrVin)
                .putExtra(ARG_IS_REGISTRATION, isRegistration)
                .putExtra(ARG_STAGE_CONFIG, stageConfig)
    }

    override fun getToolbarTitle(): String = getString(R.string.service_summary_title)

    override fun getInitialStartButtonType(): ButtonType = ButtonType.CLOSE

    override fun createViewModel(): SummaryScreenActivityViewModel =
        ViewModelProvider(this).get(SummaryScreenActivityViewModel::class.java)

    override fun getContentLayoutRes(): Int = R.layout.activity_summary_screen

    override fun getContentModelId(): Int = BR.model

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on the first creation: after a recreation the fragment manager restores the
        // fragment already in the container, and a second replace would swap it for a fresh one.
        if (savedInstanceState == null) {
            replaceFragment(R.id.content_container, SummaryScreenFragment.newInstance(intent.getStringExtra(ARG_VIN),
                intent.getSerializableExtra(ARG_STAGE_CONFIG) as? StageConfig, intent.getBooleanExtra(ARG_IS_REGISTRATION, false)))
        }
    }

    // The identity check (Jumio) is not part of this app: a country that allows it gets no screen for it.
    override fun onShowIdentityCheck() = Unit

    /**
     * Does nothing when finOrVin is null, when no services are loaded for it, or when every
     * service is already active or activating.
     */
    override fun onShowServiceActivation(finOrVin: String?) {
        // The detail of the first of the vehicle's services that is not active yet.
        val service = finOrVin?.let { MBCarKit.loadServicesForVin(it) }?.firstOrNull { !it.isActiveOrActivating() } ?: return
        startActivity(ServiceDetailActivity.getStartIntent(this, service.toServiceDetails(finOrVin)))
    }

    override fun onShowAccountLinkage(finOrVin: String, event: SummaryScreenViewModel.AccountLinkageEvent) {
        // An event with a type opens the linkage for that type directly; without a type, the list
        // of account groups opens.
        event.type?.let { AccountLinkageActivity.showForType(this, finOrVin, it) } ?: AccountLinkageActivity.showAccountGroups(this, finOrVin)
    }

    /**
     * Finishing closes the summary together with its fragment.
     */
    override fun onSummaryFinished() = finish()
}
