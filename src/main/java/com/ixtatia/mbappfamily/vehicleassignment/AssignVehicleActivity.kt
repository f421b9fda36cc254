/*
 * Hosts the whole assignment. The actions, VIN entry, code validation, vehicle detected and legal
 * screens are placed in content_container, while dealer search, legacy and summary are separate
 * activities. The screens report back through the three callback interfaces this class implements,
 * and each handler picks the next step. The view model keeps only the initial-assignment flag from
 * the start intent, which goes on to the actions, VIN info, dealer search, legacy and summary
 * steps. A finished assignment sets RESULT_OK with the VIN before the follow-up screen starts.
 */
package com.ixtatia.mbappfamily.vehicleassignment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.databinding.ActivityAssignVehicleBinding
import com.ixtatia.mbappfamily.legal.LegalFragment
import com.ixtatia.mbappfamily.vehicleassignment.legacy.AssignLegacyActivity
import com.ixtatia.mbappfamily.vehicleassignment.merchant.SearchMerchantActivity
import com.ixtatia.mbappfamily.vehicleassignment.model.AssignmentPreconditions
import com.ixtatia.mbappfamily.vehicleassignment.model.VehicleDetection
import com.ixtatia.mbappfamily.vehicleassignment.summary.SummaryScreenActivity
import com.ixtatia.mbappfamily.vehicleassignment.vin.AssignVehicleVinInfoFragment
import com.ixtatia.mbappfamily.vehicleassignment.vin.AssignmentCodeCallback
import com.ixtatia.mbappfamily.vehicleassignment.vin.AssignmentCodeValidationFragment
import com.ixtatia.mbappfamily.vehicleassignment.vin.AssignmentCodeVinFragment
import com.ixtatia.mbappfamily.vehiclestage.StageConfig
import com.ixtatia.mbappfamily.views.AssignmentOverviewView
import com.ixtatia.mbcarkit.business.model.vehicle.DealerRole
import com.ixtatia.mbuikit.components.activities.MBToolbarActivity
import com.ixtatia.mbuikit.components.dialogfragments.MBDialogFragment
import com.ixtatia.mbuikit.utils.extensions.replaceFragment

/**
 * Adds a vehicle to the user: the ways to do it, the VIN with the code the vehicle shows, the
 * vehicle found, then the summary. Legacy vehicles end on their own success screen, connected ones
 * without a code at the dealer search. The assigned VIN comes back with RESULT_OK.
 */
class AssignVehicleActivity : MBToolbarActivity<ActivityAssignVehicleBinding, AssignVehicleViewModel>(),
    AssignmentCodeCallback, AssignmentOverviewView.AssignmentOverviewListener, VehicleDetectedFragment.Callback {

    companion object {
        /**
         * Key of the assigned VIN in the result intent; callers read it after RESULT_OK.
         */
        const val ARG_ASSIGNED_VIN = "arg.assign.vehicle.assigned.vin"

        private const val ARG_INITIAL_ASSIGNMENT = "arg.assign.vehicle.initial"
        private const val ARG_STAGE_CONFIG = "arg.assign.vehicle.stage.config"

        fun getStartIntent(context: Context, isInitialAssignment: Boolean = false, stageConfig: StageConfig? = null): Intent =
            Intent(context, AssignVehicleActivity::class.java)
                .putExtra(ARG_INITIAL_ASSIGNMENT, isInitialAssignment)
                .putExtra(ARG_STAGE_CONFIG, stageConfig)
    }

    override fun getToolbarTitle(): String = getString(R.string.assign_vehicle_title)

    override fun getInitialStartButtonType(): ButtonType = ButtonType.CLOSE

    /**
     * The factory runs only when no view model exists for this activity yet, so a recreated
     * activity keeps the flag of its first start; a missing extra means false.
     */
    override fun createViewModel(): AssignVehicleViewModel {
        val initial = intent.getBooleanExtra(ARG_INITIAL_ASSIGNMENT, false)
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = AssignVehicleViewModel(initial) as T
        }
        return ViewModelProvider(this, factory).get(AssignVehicleViewModel::class.java)
    }

    override fun getContentLayoutRes(): Int = R.layout.activity_assign_vehicle

    override fun getContentModelId(): Int = BR.model

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back on the first screen, the toolbar closes the assignment again.
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 0) onSetToolbarButton(true)
        }
        // On recreation the fragment manager restores the shown screens itself; adding the actions
        // screen again would put a second one over them.
        if (savedInstanceState == null) {
            val stageConfig = intent.getSerializableExtra(ARG_STAGE_CONFIG) as? StageConfig
            replaceFragment(R.id.content_container, AssignVehicleActionsFragment.newInstance(viewModel.initialAssignment, stageConfig))
        }
    }

    /**
     * Every later screen goes through here, with null and true as the extra arguments of
     * replaceFragment, unlike the first screen put in onCreate.
     */
    private fun show(fragment: Fragment) = replaceFragment(R.id.content_container, fragment, null, true)

    override fun onVinSelected() = show(AssignmentCodeVinFragment.newInstance())

    override fun onVinInfoSelected() = show(AssignVehicleVinInfoFragment.newInstance(viewModel.initialAssignment))

    // No QR code reader in this app: the actions screen does not offer the QR code.
    override fun onQrSelected() = Unit

    override fun onQrInfoSelected() = Unit

    override fun onSearchMerchantSelected() = onShowMerchantSearch()

    override fun onSetToolbarButton(visible: Boolean) = setStartButtonType(if (visible) ButtonType.CLOSE else ButtonType.NONE)

    override fun onAssignmentByCodeLater() = finish()

    /**
     * VIN entry from the actions screen leads to the same VIN screen as onVinSelected.
     */
    override fun onVinEntrySelected() = onVinSelected()

    override fun onVehicleAssignedByVin(finOrVin: String) = show(AssignmentCodeValidationFragment.newInstance(finOrVin))

    override fun onVehicleAssignedByVac(finOrVin: String, vac: String, model: String?, preconditions: AssignmentPreconditions?) =
        show(VehicleDetectedFragment.newInstance(finOrVin, vac, model, preconditions))

    /**
     * The activity stays open under the dialog. Only the positive button acts: it opens the dealer
     * search for sales dealers with this VIN. The negative button has no action of its own.
     */
    override fun onNoRifSupport(finOrVin: String) {
        MBDialogFragment.Builder()
            .withMessage(getString(R.string.assign_no_rif_support))
            .withNegativeButton(getString(R.string.general_cancel))
            .withPositiveButton(getString(R.string.summary_dealer_search_popup_action)) {
                startActivity(SearchMerchantActivity.getStartIntent(this, viewModel.initialAssignment, finOrVin, DealerRole.SALES))
            }
            .build()
            .show(supportFragmentManager, null)
    }

    /**
     * finish() only schedules the close, so startActivity still runs from this activity. The
     * caller gets RESULT_OK with the VIN while the legacy screen opens; the legacy screen itself
     * gets no VIN.
     */
    override fun onLegacyVehicle(finOrVin: String) {
        finishWithResult(finOrVin)
        startActivity(AssignLegacyActivity.getStartIntent(this, viewModel.initialAssignment))
    }

    override fun onShowAssignmentCodeLegal() = show(LegalFragment.newInstance())

    /**
     * Unlike onNoRifSupport, the search starts without a VIN or dealer role, and this activity
     * stays open.
     */
    override fun onShowMerchantSearch() = startActivity(SearchMerchantActivity.getStartIntent(this, viewModel.initialAssignment))

    /**
     * Same order as onLegacyVehicle: the result is set and the close scheduled first, then the
     * summary opens for the detected VIN.
     */
    override fun onVehicleAssigned(detection: VehicleDetection) {
        finishWithResult(detection.finOrVin)
        startActivity(SummaryScreenActivity.getStartIntent(this, detection.finOrVin, viewModel.initialAssignment))
    }

    /**
     * Cancelling on the vehicle detected screen leaves the whole assignment with no result set
     * here.
     */
    override fun onVehicleDetectionCancelled() = finish()

    private fun finishWithResult(finOrVin: String) {
        setResult(Activity.RESULT_OK, Intent().putExtra(ARG_ASSIGNED_VIN, finOrVin))
        finish()
    }
}
