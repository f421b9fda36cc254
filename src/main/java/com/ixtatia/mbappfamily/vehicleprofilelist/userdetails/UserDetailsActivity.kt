/*
 * Details screen for one vehicle user, driven by its view model's events. Each delete or upgrade
 * first raises an event that this activity turns into a confirmation dialog. Only the dialog's
 * positive button calls back into the view model to do the work. The success and failure events
 * then set the activity result or show an okay dialog. The vehicle and the user arrive as intent
 * extras from getStartIntent.
 */
package com.ixtatia.mbappfamily.vehicleprofilelist.userdetails

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.databinding.ActivityUserDetailsBinding
import com.ixtatia.mbappfamily.utils.extensions.showOkayDialog
import com.ixtatia.mbcarkit.business.model.vehicleusers.VehicleAssignedUser
import com.ixtatia.mbuikit.components.activities.MBToolbarActivity
import com.ixtatia.mbuikit.components.dialogfragments.MBDialogFragment
import com.ixtatia.mbuikit.components.dialogfragments.buttons.DialogButtonOrientation
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

/**
 * One user of a vehicle: name and contact, delete the user or give a temporary user permanent
 * access. The result tells the user management what changed: [RESULT_USER_DELETED] with the
 * deleted user, [RESULT_USER_UPGRADED] with the upgraded one.
 */
class UserDetailsActivity : MBToolbarActivity<ActivityUserDetailsBinding, UserDetailsViewModel>() {

    override fun getContentLayoutRes(): Int = R.layout.activity_user_details

    override fun getContentModelId(): Int = BR.model

    override fun getInitialStartButtonType(): ButtonType = ButtonType.BACK

    override fun getToolbarTitle(): String = getString(R.string.user_details_title)

    override fun createViewModel(): UserDetailsViewModel {
        // The user extra is required: without it the view model cannot be built and the screen
        // fails with IllegalArgumentException. A missing vehicle extra only becomes an empty
        // string.
        val user = intent.getParcelableExtra<VehicleAssignedUser>(ARG_USER)
            ?: throw IllegalArgumentException("You need to provide the user.")
        val factory = UserDetailsViewModelFactory(intent.getStringExtra(ARG_FIN_OR_VIN).orEmpty(), user)
        return ViewModelProvider(this, factory).get(UserDetailsViewModel::class.java)
    }

    override fun onContentBindingCreated(binding: ActivityUserDetailsBinding) {
        super.onContentBindingCreated(binding)
        with(viewModel) {
            // The event carries the user's name for the confirmation text; deletion starts only
            // after the user confirms.
            deleteUserEvent.observe(this@UserDetailsActivity, LiveEventObserver { name ->
                confirm(getString(R.string.user_details_delete_title), getString(R.string.user_details_delete_message, name),
                    getString(R.string.user_details_delete)) { deleteUser() }
            })
            deleteUserSuccessfulEvent.observe(this@UserDetailsActivity, LiveEventObserver {
                // The deleted user goes back as an extra under RESULT_USER_DELETED, and the screen
                // closes at once.
                setResult(RESULT_USER_DELETED, Intent().putExtra(EXTRA_USER_DELETED, it))
                finish()
            })
            deleteUserFailedEvent.observe(this@UserDetailsActivity, LiveEventObserver {
                showOkayDialog(getString(R.string.user_details_delete_failed))
            })
            allowPermanentAccessEvent.observe(this@UserDetailsActivity, LiveEventObserver { validUntil ->
                confirm(getString(R.string.user_details_permanent_title), getString(R.string.user_details_permanent_message, validUntil),
                    getString(R.string.user_details_permanent)) { allowPermanentAccess() }
            })
            // An upgrade sets the result but leaves the screen open, so the result reaches the
            // caller only when the user leaves. A later delete replaces it with
            // RESULT_USER_DELETED.
            allowPermanentAccessSuccessfulEvent.observe(this@UserDetailsActivity, LiveEventObserver {
                setResult(RESULT_USER_UPGRADED, Intent().putExtra(EXTRA_USER_UPGRADED, it))
            })
            allowPermanentAccessFailedEvent.observe(this@UserDetailsActivity, LiveEventObserver {
                showOkayDialog(getString(R.string.user_details_permanent_failed))
            })
        }
    }

    /**
     * Shared confirmation dialog with vertically stacked buttons: the positive button labelled
     * [action] runs [onConfirmed], and the cancel button is given no action.
     */
    private fun confirm(title: String, message: String, action: String, onConfirmed: () -> Unit) {
        MBDialogFragment.Builder()
            .withTitle(title)
            .withMessage(message)
            .withOrientation(DialogButtonOrientation.VERTICAL)
            .withPositiveButton(action) { onConfirmed() }
            .withNegativeButton(getString(R.string.general_cancel))
            .build()
            .show(supportFragmentManager, null)
    }

    companion object {
        private const val ARG_FIN_OR_VIN = "arg.userdetails.finorvin"
        private const val ARG_USER = "arg.userdetails.user"

        /** The user management reads these result codes and extras. */
        const val RESULT_USER_DELETED = 101
        /**
         * Both codes are positive and differ from the platform's RESULT_OK (-1) and
         * RESULT_CANCELED (0), so the caller can tell a change from a plain back press.
         */
        const val RESULT_USER_UPGRADED = 102
        const val EXTRA_USER_DELETED = "arg.userdetails.user.deleted"
        const val EXTRA_USER_UPGRADED = "arg.userdetails.user.upgraded"

        fun getStartIntent(context: Context, finOrVin: String, user: VehicleAssignedUser): Intent =
            Intent(context, UserDetailsActivity::class.java)
                .putExtra(ARG_FIN_OR_VIN, finOrVin)
                .putExtra(ARG_USER, user)
    }
}
