/*
 * Screen that creates a QR invitation for one vehicle. The start intent carries the vehicle and
 * the head-unit profile, the factory turns them into the view model, and the view model's events
 * drive the screen. A created code and an error each go to their own handler object bound to this
 * activity, and the finish event closes the screen.
 */
package com.ixtatia.mbappfamily.vehicleprofilelist.qrinvitation

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.databinding.ActivityQrInvitationBinding
import com.ixtatia.mbuikit.components.activities.MBToolbarActivity
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

/**
 * Shows the QR code of a new invitation to the vehicle, for the new user to scan.
 */
class QrInvitationActivity : MBToolbarActivity<ActivityQrInvitationBinding, QrInvitationViewModel>() {

    override fun getContentLayoutRes(): Int = R.layout.activity_qr_invitation

    override fun getContentModelId(): Int = BR.model

    override fun getInitialStartButtonType(): ButtonType = ButtonType.CLOSE

    override fun getToolbarTitle(): String = getString(R.string.user_management_add_user)

    override fun createViewModel(): QrInvitationViewModel {
        // Missing extras become empty strings; an empty correlation id asks for a new profile.
        val factory = QrInvitationViewModelFactory(
            intent.getStringExtra(ARG_FIN_OR_VIN).orEmpty(),
            intent.getStringExtra(ARG_CORRELATION_ID).orEmpty()
        )
        // After a configuration change the provider returns the existing view model of this
        // activity and does not use the factory.
        return ViewModelProvider(this, factory).get(QrInvitationViewModel::class.java)
    }

    override fun onContentBindingCreated(binding: ActivityQrInvitationBinding) {
        super.onContentBindingCreated(binding)
        viewModel.qrCreatedEvent.observe(this, LiveEventObserver(OnQrCreatedHandler(this)))
        viewModel.errorEvent.observe(this, LiveEventObserver(OnErrorEventHandler(this)))
        viewModel.finishEvent.observe(this, LiveEventObserver { finish() })
    }

    companion object {
        private const val ARG_FIN_OR_VIN = "arg.qrinvitation.finorvin"
        private const val ARG_CORRELATION_ID = "arg.qrinvitation.correlationid"

        /**
         * Unlike the link invitation, this start intent needs a non-null correlation id.
         */
        fun getStartIntent(context: Context, finOrVin: String, correlationId: String): Intent =
            Intent(context, QrInvitationActivity::class.java)
                .putExtra(ARG_FIN_OR_VIN, finOrVin)
                .putExtra(ARG_CORRELATION_ID, correlationId)
    }
}
