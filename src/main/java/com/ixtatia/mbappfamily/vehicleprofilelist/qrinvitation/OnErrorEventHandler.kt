/*
 * Shows a retry or cancel error dialog for the QR invitation screen each time it is invoked. Each
 * button handler receives this object to reach the activity. Retry asks the view model for a new
 * QR code, and cancel finishes the activity.
 */
package com.ixtatia.mbappfamily.vehicleprofilelist.qrinvitation

import com.ixtatia.mbappfamily.R
import com.ixtatia.mbuikit.components.dialogfragments.MBDialogFragment
import com.ixtatia.mbuikit.components.dialogfragments.buttons.DialogButtonOrientation

private const val QR_INVITATION_ERROR_DIALOG_TAG = "qrinvitation.errordialog"

internal class OnErrorEventHandler(val activity: QrInvitationActivity) : (Unit) -> Unit {

    override fun invoke(it: Unit) {

        // The tag lookup stops repeated error events from stacking a second dialog while one is
        // already shown.
        if ((activity.supportFragmentManager.findFragmentByTag(QR_INVITATION_ERROR_DIALOG_TAG)) == null) {
            MBDialogFragment.Builder()
                .withTitle(activity.getString(R.string.general_error_title))
                .withMessage(activity.getString(R.string.general_error_msg))
                .withOrientation(DialogButtonOrientation.VERTICAL)
                .withPositiveButton(
                    activity.getString(R.string.general_retry),
                    OnErrorRetryHandler(this)
                )
                .withNegativeButton(
                    activity.getString(R.string.general_cancel),
                    OnErrorCancelHandler(this)
                )
                .build()
                .show(activity.supportFragmentManager, QR_INVITATION_ERROR_DIALOG_TAG)
        }
    }
}
