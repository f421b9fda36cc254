/*
 * Shows and manages the users of one vehicle, identified by the FIN or VIN in the start intent.
 * createViewModel reads that extra and builds the view model through its factory.
 * onContentBindingCreated subscribes to the view model's events, and onResume reloads the user
 * list. Tapping a user opens UserDetailsActivity for result, and a returned deletion or upgrade is
 * handed back to the view model. Adding a user offers a QR invitation, which either starts
 * directly or goes through LocalProfilesActivity. A loading error raises a retry/cancel dialog.
 */
package com.ixtatia.mbappfamily.vehicleprofilelist

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.databinding.ActivityUserManagementBinding
import com.ixtatia.mbappfamily.utils.extensions.simpleTextObserver
import com.ixtatia.mbappfamily.vehicleprofilelist.localprofiles.LocalProfileParcelable
import com.ixtatia.mbappfamily.vehicleprofilelist.localprofiles.LocalProfilesActivity
import com.ixtatia.mbappfamily.vehicleprofilelist.qrinvitation.QrInvitationActivity
import com.ixtatia.mbappfamily.vehicleprofilelist.userdetails.UserDetailsActivity
import com.ixtatia.mbcarkit.business.model.vehicleusers.VehicleAssignedUser
import com.ixtatia.mbuikit.components.activities.MBToolbarActivity
import com.ixtatia.mbuikit.components.dialogfragments.MBDialogFragment
import com.ixtatia.mbuikit.components.dialogfragments.buttons.DialogButtonOrientation
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

class VehicleUserManagementActivity : MBToolbarActivity<ActivityUserManagementBinding, VehicleUserManagementViewModel>() {

    companion object {
        private const val ARG_FIN_OR_VIN = "arg.usermanagement.finorvin"
        /**
         * onActivityResult matches this code to recognise results coming back from
         * UserDetailsActivity.
         */
        private const val REQ_USER_DETAILS = 101

        /**
         * The screen should be started with this intent so the FIN/VIN extra is present; without
         * it finOrVin becomes an empty string.
         */
        fun getStartIntent(context: Context, finOrVin: String): Intent {
            return Intent(context, VehicleUserManagementActivity::class.java).apply {
                putExtra(ARG_FIN_OR_VIN, finOrVin)
            }
        }
    }

    /**
     * Assigned in createViewModel; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var finOrVin: String

    override fun getContentLayoutRes(): Int {
        return R.layout.activity_user_management
    }

    override fun getContentModelId(): Int {
        return BR.model
    }

    override fun getInitialStartButtonType(): ButtonType {
        return ButtonType.BACK
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.vehicle_profile_list_title)
    }

    override fun createViewModel(): VehicleUserManagementViewModel {
        // A missing extra falls back to an empty string instead of failing.
        finOrVin = intent.getStringExtra(ARG_FIN_OR_VIN) ?: ""
        val factory = VehicleUserManagementViewModelFactory(application, finOrVin, applicationContext)
        // ViewModelProvider reuses an existing view model for this activity, so the factory only
        // runs when none exists yet.
        return ViewModelProvider(this, factory).get(VehicleUserManagementViewModel::class.java)
    }

    override fun onContentBindingCreated(binding: ActivityUserManagementBinding) {
        super.onContentBindingCreated(binding)

        // Every observer is bound to this activity's lifecycle.
        with(viewModel) {
            closeEvent.observe(this@VehicleUserManagementActivity, onCloseEvent())
            addNewUserProfileEvent.observe(this@VehicleUserManagementActivity, onAddUserProfileEvent())
            showMoreInformationEvent.observe(this@VehicleUserManagementActivity, onShowMoreInformationEvent())
            userClickedEvent.observe(this@VehicleUserManagementActivity, onUserClickedEvent())
            errorEvent.observe(this@VehicleUserManagementActivity, onErrorEvent())
            hasErrors.observe(this@VehicleUserManagementActivity, onHasErrors())
        }
    }

    override fun onResume() {
        super.onResume()

        // Loading on every resume also refreshes the list after returning from the invitation,
        // profile or details screens.
        viewModel.loadUserManagement()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only results from the details screen are acted on. Other result codes, missing data or a
        // missing user extra leave the list unchanged.
        if (requestCode == REQ_USER_DETAILS && resultCode == UserDetailsActivity.RESULT_USER_DELETED) {
            if (data != null) {
                data.getParcelableExtra<VehicleAssignedUser>(UserDetailsActivity.EXTRA_USER_DELETED)?.let {
                    viewModel.userDeleted(it)
                }
            }
        } else if (requestCode == REQ_USER_DETAILS && resultCode == UserDetailsActivity.RESULT_USER_UPGRADED) {
            if (data != null) {
                data.getParcelableExtra<VehicleAssignedUser>(UserDetailsActivity.EXTRA_USER_UPGRADED)?.let {
                    viewModel.userUpgraded(it)
                }
            }
        }
    }

    private fun onShowMoreInformationEvent(): LiveEventObserver<Unit> {
        return LiveEventObserver {
            // Informational dialog with a single OK button and no action attached.
            MBDialogFragment.Builder()
                .withTitle(getString(R.string.auto_sync_ntg_5_more_information_title))
                .withMessage(getString(R.string.auto_sync_ntg_5_more_information_message))
                .withPositiveButton(getString(R.string.general_ok))
                .build()
                .show(supportFragmentManager, null)
        }
    }

    private fun onCloseEvent(): LiveEventObserver<Unit> {
        return LiveEventObserver {
            finish()
        }
    }

    private fun onAddUserProfileEvent(): LiveEventObserver<Unit> {
        return LiveEventObserver {
            // Two vertically stacked neutral buttons. The first leads to inviteWithQr; the second
            // has no action attached.
            MBDialogFragment.Builder()
                .withTitle(getString(R.string.vehicle_profile_list_add_new_user))
                .withOrientation(DialogButtonOrientation.VERTICAL)
                .addNeutralButton(getString(R.string.user_management_invite_qrcode)) {
                    inviteWithQr()
                }
                .addNeutralButton(getString(R.string.general_cancel))
                .build()
                .show(supportFragmentManager, null)
        }
    }

    /**
     * When the view model says profile selection can be skipped, the QR invitation starts at once
     * with an empty string as its third argument. Otherwise the user first chooses among local
     * profiles.
     */
    internal fun inviteWithQr() {
        if (viewModel.shouldSkipProfileSelection()) {
            startActivity(QrInvitationActivity.getStartIntent(this, finOrVin, ""))
        } else {
            showLocalProfiles(InvitationType.QR)
        }
    }

    private fun showLocalProfiles(invitationType: InvitationType) {
        // Null counts become 0, so the intent still receives numbers, e.g. 0 occupied of 0 max
        // before any data has loaded.
        val occupiedProfiles = viewModel.occupiedProfiles.value ?: 0
        val maxProfiles = viewModel.maxProfiles.value ?: 0
        // Each not-connected profile is reduced to its id and name as a LocalProfileParcelable for
        // the intent.
        val notConnectedProfiles = viewModel.notConnectedProfiles.value.map { LocalProfileParcelable(it.id, it.name) }
        startActivity(LocalProfilesActivity.getStartIntent(this, finOrVin, occupiedProfiles, maxProfiles, ArrayList(notConnectedProfiles), invitationType))
    }

    private fun onUserClickedEvent(): LiveEventObserver<VehicleAssignedUser> {
        return LiveEventObserver {
            // Started for result so that a deletion or upgrade made on the details screen returns
            // through onActivityResult under REQ_USER_DETAILS.
            startActivityForResult(
                UserDetailsActivity.getStartIntent(this, finOrVin, it),
                REQ_USER_DETAILS)
        }
    }

    private fun onErrorEvent(): LiveEventObserver<String> {
        return simpleTextObserver()
    }

    /**
     * Only true shows the dialog; false does nothing, so clearing the error does not close a
     * dialog that is already open.
     */
    private fun onHasErrors() = Observer<Boolean> { hasErrors ->
        if (hasErrors) {
            onUserManagementLoadingError()
        }
    }

    private fun onUserManagementLoadingError() {
        // Retry runs the same load as onResume, and Cancel closes this screen.
        MBDialogFragment.Builder()
            .withTitle(getString(R.string.general_error_title))
            .withMessage(getString(R.string.general_error_msg))
            .withOrientation(DialogButtonOrientation.VERTICAL)
            .withPositiveButton(getString(R.string.general_retry)) {
                viewModel.loadUserManagement()
            }
            .withNegativeButton(getString(R.string.general_cancel)) {
                finish()
            }
            .build()
            .show(supportFragmentManager, null)
    }
}
