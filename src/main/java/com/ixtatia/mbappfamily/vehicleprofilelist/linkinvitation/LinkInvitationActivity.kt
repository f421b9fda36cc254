/*
 * Hosts a two-step invitation flow in one fragment container. onCreate shows the contact entry
 * fragment, built from the intent extras. The fragments move the flow forward through the
 * LinkInvitationCallback methods: onShowCompletion swaps in the completion fragment for the
 * entered contact, and onFinish closes the activity. The view model comes from its own factory
 * through ViewModelProvider, and the toolbar starts with a back button.
 */
package com.ixtatia.mbappfamily.vehicleprofilelist.linkinvitation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.databinding.ActivityLinkInvitationBinding
import com.ixtatia.mbappfamily.vehicleprofilelist.linkinvitation.fragments.InvitationCompleteFragment
import com.ixtatia.mbappfamily.vehicleprofilelist.linkinvitation.fragments.InvitationEnterContactFragment
import com.ixtatia.mbuikit.components.activities.MBToolbarActivity
import com.ixtatia.mbuikit.utils.extensions.replaceFragment

/**
 *  This activity hosts the fragments for entering the invitation contact and completing the user invitation.
 *
 */
class LinkInvitationActivity : MBToolbarActivity<ActivityLinkInvitationBinding,
        LinkInvitationViewModel>(), LinkInvitationCallback {

    /**
     * This is lazy so getString runs only on first use, after the activity has a context, and not
     * at construction.
     */
    private val toolbarTitleDelegate = lazy { getString(R.string.user_management_add_user) }

    private val containerIdDelegate = lazy { R.id.fragment_container }

    override fun getContentLayoutRes(): Int = R.layout.activity_link_invitation

    override fun getContentModelId(): Int = BR.model

    override fun getInitialStartButtonType(): ButtonType = ButtonType.BACK

    override fun createViewModel(): LinkInvitationViewModel {
        val viewModelFactory = LinkInvitationViewModelFactory()
        return ViewModelProvider(this, viewModelFactory).get(LinkInvitationViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment that was shown, so the entry
        // fragment is added only on a fresh start. Without this check, a restored completion
        // screen would be replaced by the entry screen.
        if (savedInstanceState == null) {
            // A missing vehicle extra becomes an empty string, while a missing correlation id is
            // passed on as null.
            replaceFragment(
                id = containerId,
                fragment = InvitationEnterContactFragment.getInstance(
                    intent.getStringExtra(ARG_FIN_OR_VIN) ?: "",
                    intent.getStringExtra(ARG_CORRELATION_ID)
                )
            )
        }
    }

    override fun onShowCompletion(contact: String) {
        replaceFragment(
            id = containerId,
            fragment = InvitationCompleteFragment.getInstance(contact)
        )
    }

    override fun onFinish() {
        finish()
    }

    private val containerId: Int
        get() = containerIdDelegate.value

    override fun getToolbarTitle(): String = toolbarTitleDelegate.value

    companion object {
        const val ARG_FIN_OR_VIN = "arg.linkinvitation.finorvin"
        const val ARG_CORRELATION_ID = "arg.linkinvitation.correlationid"

        /**
         * Creates an Intent to start this activity
         */
        fun getStartIntent(context: Context, finOrVin: String, correlationId: String): Intent {
            // The extras use the same keys that onCreate reads back.
            return Intent(context, LinkInvitationActivity::class.java).apply {
                putExtra(ARG_FIN_OR_VIN, finOrVin)
                putExtra(ARG_CORRELATION_ID, correlationId)
            }
        }
    }
}
