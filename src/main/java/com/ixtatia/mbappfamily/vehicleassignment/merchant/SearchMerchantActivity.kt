/*
 * Hosts the merchant search, passing the intent's registration flag, FIN or VIN and dealer role
 * into the view model factory. On first creation it shows SearchMerchantFragment. The activity
 * observes three view model events. A legal tap swaps in LegalFragment, and a dealer-action event
 * opens a bottom sheet for the chosen merchant. Error texts go to simpleTextObserver. When the
 * bottom sheet reports a FIN or VIN, setDealerResult returns it as an OK result under
 * ARG_UPDATED_VIN and shows a confirmation dialog without finishing the activity.
 */
package com.ixtatia.mbappfamily.vehicleassignment.merchant

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.dialogs.DealerActionBottomSheetDialogFragment
import com.ixtatia.mbappfamily.databinding.ActivitySearchMerchantBinding
import com.ixtatia.mbappfamily.legal.LegalFragment
import com.ixtatia.mbappfamily.utils.extensions.simpleTextObserver
import com.ixtatia.mbcarkit.business.model.vehicle.DealerRole
import com.ixtatia.mbuikit.components.activities.MBToolbarActivity
import com.ixtatia.mbuikit.components.dialogfragments.MBDialogFragment
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver
import com.ixtatia.mbuikit.utils.extensions.replaceFragment

class SearchMerchantActivity : MBToolbarActivity<ActivitySearchMerchantBinding, SearchMerchantViewModel>() {

    companion object {

        /**
         * Public so the starting screen can read the updated FIN or VIN from the result intent.
         */
        const val ARG_UPDATED_VIN = "arg.merchant.updated.vin"

        private const val ARG_FIN_OR_VIN = "arg.search.merchant.vin"
        private const val ARG_DEALER_ROLE = "arg.search.merchant.dealer.role"
        private const val ARG_IS_REGISTRATION = "arg.search.merchant.is.registration"

        /**
         * finOrVin and dealerRole are optional; when left null they read back as null in
         * createViewModel.
         */
        fun getStartIntent(context: Context, isRegistration: Boolean, finOrVin: String? = null, dealerRole: DealerRole? = null): Intent {
            val intent = Intent(context, SearchMerchantActivity::class.java)
            intent.putExtra(ARG_FIN_OR_VIN, finOrVin)
            intent.putExtra(ARG_DEALER_ROLE, dealerRole)
            intent.putExtra(ARG_IS_REGISTRATION, isRegistration)
            return intent
        }
    }

    override fun getToolbarTitle(): String = getString(R.string.dealer_search_title)

    override fun getInitialStartButtonType(): ButtonType {
        return ButtonType.BACK
    }

    override fun createViewModel(): SearchMerchantViewModel {
        val application: Application = getApplication()
        // A missing registration extra counts as false.
        val isRegistration = intent.getBooleanExtra(ARG_IS_REGISTRATION, false)
        val finOrVin = intent.getStringExtra(ARG_FIN_OR_VIN)
        // The safe cast yields null both when the extra is absent and when it is not a DealerRole.
        val dealerRole = intent.getSerializableExtra(ARG_DEALER_ROLE) as? DealerRole

        val modelFactory = SearchMerchantViewModelFactory(application, isRegistration, finOrVin, dealerRole)
        // The factory is only used when no view model exists yet for this activity, so the intent
        // values from the first creation stay in effect across configuration changes.
        return ViewModelProvider(this, modelFactory).get(SearchMerchantViewModel::class.java)
    }

    override fun getContentLayoutRes(): Int {
        return R.layout.activity_search_merchant
    }

    override fun getContentModelId(): Int {
        return BR.model
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on first creation only; on recreation the restored fragments are kept.
        if (savedInstanceState == null) {
            replaceFragment(R.id.content_container, SearchMerchantFragment.newInstance())
        }
    }

    override fun onContentBindingCreated(binding: ActivitySearchMerchantBinding) {
        super.onContentBindingCreated(binding)

        // These observers use the activity as lifecycle owner, so they stop delivering once it is
        // destroyed.
        viewModel.legalClickedEvent.observe(this, onLegalClick())

        viewModel.dealerActionDialogShowEvent.observe(this, onDealerActionDialogShow())

        viewModel.errorEvent.observe(this, onErrorEvent())
    }

    private fun onLegalClick(): LiveEventObserver<Unit> {
        return LiveEventObserver {
            // Unlike the legacy assignment screen, the toolbar title and start button are left
            // unchanged while the legal terms are shown.
            replaceFragment(R.id.content_container, LegalFragment.newInstance(), null, true)
        }
    }

    /**
     * The event carries the selected merchant plus the FIN or VIN and dealer role the screen was
     * started with, and these configure the bottom sheet.
     */
    private fun onDealerActionDialogShow() = LiveEventObserver<SearchMerchantViewModel.DealerActionEvent> { event ->
            val dialog = DealerActionBottomSheetDialogFragment.Builder(event.merchant).apply {
                withFinOrVin(event.finOrVin)
                withDealerRole(event.dealerRole)
                // The dialog hands back the FIN or VIN it worked on, which becomes the activity
                // result.
                withCallback { setDealerResult(it) }
            }.build()
            dialog.show(supportFragmentManager, null)
        }

    private fun onErrorEvent(): LiveEventObserver<String> {
        return simpleTextObserver()
    }

    /**
     * The result is set before the confirmation dialog appears, so it is already in place even if
     * the user leaves without pressing OK. The activity stays open afterwards.
     */
    internal fun setDealerResult(finOrVin: String) {
        val result = Intent()
        result.putExtra(ARG_UPDATED_VIN, finOrVin)
        // Calling this again replaces the earlier result, so the last reported FIN or VIN wins.
        setResult(Activity.RESULT_OK, result)

        // The confirmation dialog has only an OK button, and no handler is attached to it here.
        val dialog = MBDialogFragment.Builder()
                .withTitle(getString(R.string.general_hint))
                .withMessage(getString(R.string.dealer_save_successful))
                .withPositiveButton(getString(R.string.general_ok))
                .build()
        dialog.show(supportFragmentManager, null)
    }
}
