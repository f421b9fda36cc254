/*
 * Shows the local profiles of one vehicle and, once the user confirms one, opens the QR or link
 * invitation screen for it. getStartIntent packs the vehicle id, profile counts, profile list and
 * invitation type into extras. createViewModel unpacks them, resolving the invitation type first,
 * and hands them to the view model through its factory. After the binding exists, the activity
 * observes the view model's invitation event and routes it by the stored invitation type.
 */
package com.ixtatia.mbappfamily.vehicleprofilelist.localprofiles

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.databinding.ActivityLocalProfilesBinding
import com.ixtatia.mbappfamily.vehicleprofilelist.InvitationType
import com.ixtatia.mbappfamily.vehicleprofilelist.linkinvitation.LinkInvitationActivity
import com.ixtatia.mbappfamily.vehicleprofilelist.qrinvitation.QrInvitationActivity
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbuikit.components.activities.MBToolbarActivity
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

internal class LocalProfilesActivity : MBToolbarActivity<ActivityLocalProfilesBinding, LocalProfilesViewModel>() {
    private lateinit var invitationType: InvitationType

    companion object {
        const val ARG_FIN_OR_VIN = "arg.localprofiles.finorvin"
        const val ARG_OCCUPIED_PROFILES = "arg.localprofiles.occupiedprofiles"
        const val ARG_MAX_PROFILES = "arg.localprofiles.maxprofiles"
        const val ARG_LOCAL_PROFILES = "arg.localprofiles"
        const val ARG_INVITATION_TYPE = "arg.localprofiles.invitationtype"
        fun getStartIntent(context: Context,finOrVin: String, occupiedProfiles: Int, maxProfiles: Int, localProfiles: ArrayList<LocalProfileParcelable>?, invitationType: InvitationType): Intent {
            val intent = Intent(context, LocalProfilesActivity::class.java)
            intent.putExtra(ARG_FIN_OR_VIN, finOrVin)
            intent.putExtra(ARG_OCCUPIED_PROFILES, occupiedProfiles)
            intent.putExtra(ARG_MAX_PROFILES, maxProfiles)
            intent.putParcelableArrayListExtra(ARG_LOCAL_PROFILES, localProfiles)
            // The enum travels as its name and is turned back with valueOf in createViewModel, so
            // both sides must agree on the enum constants.
            intent.putExtra(ARG_INVITATION_TYPE, invitationType.name)
            return intent
        }
    }

    override fun createViewModel(): LocalProfilesViewModel {
        val invitationType = intent.getStringExtra(ARG_INVITATION_TYPE)
        // A missing extra maps to UNKNOWN, but a name that is not a constant makes valueOf throw
        // IllegalArgumentException.
        this.invitationType = when(invitationType){
            null -> InvitationType.UNKNOWN
            else -> InvitationType.valueOf(invitationType)
        }
        // Absent extras fall back to an empty id, zero counts and an empty list, so the view model
        // can still be built.
        val viewModelFactory = LocalProfilesViewModelFactory(application, intent.getStringExtra(ARG_FIN_OR_VIN).orEmpty(), intent.getIntExtra(ARG_OCCUPIED_PROFILES, 0), intent.getIntExtra(ARG_MAX_PROFILES, 0), intent.getParcelableArrayListExtra(ARG_LOCAL_PROFILES) ?: java.util.ArrayList())
        return ViewModelProvider(this, viewModelFactory).get(LocalProfilesViewModel::class.java)
    }

    override fun getContentLayoutRes(): Int {
        return R.layout.activity_local_profiles
    }

    override fun getContentModelId(): Int {
        return BR.model
    }

    override fun onContentBindingCreated(binding: ActivityLocalProfilesBinding) {
        super.onContentBindingCreated(binding)
        // invitationType is set in createViewModel before this runs; the observer reads it each
        // time an event arrives.
        viewModel.showInvitationEvent.observe(this, onNextClickedEvent())
    }

    private fun onNextClickedEvent(): LiveEventObserver<ShowInvitationEvent>  {
        return LiveEventObserver {
            when(invitationType){
                InvitationType.QR -> startActivity(QrInvitationActivity.getStartIntent(this, it.finOrVin, it.id))
                InvitationType.LINK -> startActivity(LinkInvitationActivity.getStartIntent(this, it.finOrVin, it.id))
                // Without a known type no invitation screen can be chosen, so the error is logged
                // and the screen closes.
                InvitationType.UNKNOWN -> {
                    MBLoggerKit.e("Invitation error. Unknown invitation type.")
                    finish()
                }
            }
        }
    }

    override fun getInitialStartButtonType(): ButtonType {
        return ButtonType.BACK
    }

    private val toolbarTitleText by lazy {
        getString(R.string.user_management_add_user)
    }

    override fun getToolbarTitle(): String {
        return toolbarTitleText
    }
}
