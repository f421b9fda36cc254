/*
 * Shows the PIN prompts for a pending PinRequest in dialogs and passes the user's answer back to
 * that request. doRequestPin loads the cached user, stores the request, and opens a setup dialog
 * when no PIN is set, or a PIN entry dialog otherwise. The handle overrides react to accepted,
 * invalid and blocked outcomes by clearing the request or showing follow-up dialogs. All dialogs
 * share currentPinRequest: buttons confirm or cancel through it, and it is cleared on acceptance,
 * blocking, cancellation or a failed user lookup. init is guarded by a flag, so repeated calls do
 * nothing.
 */
package com.ixtatia.mbappfamily.app

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.logic.UserTask
import com.ixtatia.mbappfamily.pin.PinCategory
import com.ixtatia.mbappfamily.pin.UserPinActivity
import com.ixtatia.mbcarkit.business.PinRequest
import com.ixtatia.mbingresskit.common.UserPinStatus
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbuikit.components.dialogfragments.MBDialogFragment
import com.ixtatia.mbuikit.components.dialogfragments.MBPinDialogFragment
import com.ixtatia.mbuikit.components.dialogfragments.buttons.DialogButtonOrientation

object PopupPinProvider : BasePinProvider(null) {
    /**
     * Set by the first init call, so later calls return before initCallbacks runs again.
     */
    private var initialized = false
    /**
     * Buttons on older, still-open dialogs use a safe call, so after this is nulled they no longer
     * act on any request.
     */
    private var currentPinRequest: PinRequest? = null

    fun init(app: Application) {
        if (initialized) {
            return
        }
        initialized = true
        initCallbacks(app)
    }

    override fun doRequestPin(pinRequest: PinRequest) {
        // The request is stored only inside the withFragmentActivity block, and the user's
        // pinStatus picks which dialog to show.
        UserTask().getCachedUser()
            .onComplete { result ->
                withFragmentActivity {
                    currentPinRequest = pinRequest
                    if (result.user.pinStatus == UserPinStatus.NOT_SET) {
                        showNoPinDialog(this)
                    } else {
                        showPinDialog(this)
                    }
                }
            }
            .onFailure { e ->
                MBLoggerKit.e("Failed to get cached user.", throwable = e)
                // No dialog appears on this path, so any stored request is dropped.
                clearCurrentPinRequest()
            }
    }

    override fun handlePinAccepted(pin: String): Boolean {
        clearCurrentPinRequest()
        return true
    }

    override fun handlePinInvalid(pin: String, attempts: Int): Boolean {
        // Yields false when withFragmentActivity returns null. The request is not cleared here, so
        // "Again" in the invalid-PIN dialog can resubmit it.
        return withFragmentActivity {
            showInvalidPinDialog(this, attempts)
            true
        } ?: false
    }

    override fun handleUserBlocked(pin: String, attempts: Int, blockingTimeSeconds: Long): Boolean {
        return withFragmentActivity {
            showUserBlockedDialog(this, attempts, blockingTimeSeconds)
            // Cleared on both branches because the blocked dialog offers no retry. The result is
            // true only when the dialog was shown.
            clearCurrentPinRequest()
            true
        } ?: run {
            clearCurrentPinRequest()
            false
        }
    }

    override fun isEligibleForPinRequests() = true

    internal fun clearCurrentPinRequest() {
        currentPinRequest = null
    }

    internal fun showNoPinDialog(activity: FragmentActivity) {
        MBDialogFragment.Builder()
            .withTitle(activity.getString(R.string.pin_popup_title))
            .withMessage(activity.getString(R.string.pin_popup_no_pin_message))
            .withPositiveButton(activity.getString(R.string.pin_popup_button_setup)) {
                // Opens PIN setup with category INITIAL and leaves the pending request stored.
                activity.startActivity(UserPinActivity.getStartIntent(activity, PinCategory.INITIAL))
            }
            .withNegativeButton(activity.getString(R.string.pin_popup_cancel)) {
                // closing the popup cancels the pending request
                currentPinRequest?.cancel("Cancelled by user.")
                clearCurrentPinRequest()
            }
            .build()
            .show(activity.supportFragmentManager, null)
    }

    internal fun showPinDialog(activity: FragmentActivity) {
        MBPinDialogFragment.Builder()
            .withTitle(activity.getString(R.string.pin_popup_title))
            .withMessage(
                String.format(activity.getString(R.string.pin_popup_description), 4)
            )
            .withConfirmPinButton(activity.getString(R.string.pin_popup_send)) {
                // The request is not cleared here. It stays until the accepted, invalid or blocked
                // handlers or a cancel button clear it.
                currentPinRequest?.confirmPin(it)
            }
            .withCancelButton(activity.getString(R.string.pin_popup_cancel)) {
                currentPinRequest?.cancel("Cancelled by user.")
                clearCurrentPinRequest()
            }
            .build()
            .show(activity.supportFragmentManager, null)
    }

    /**
     * "Again" passes the stored request back to requestPin; cancel cancels it.
     */
    internal fun showInvalidPinDialog(activity: FragmentActivity, attempts: Int) {
        MBDialogFragment.Builder()
            .withTitle(activity.getString(R.string.pin_popup_wrong_pin_title))
            .withMessage(
                String.format(
                    activity.getString(R.string.command_error_pin_invalid),
                    attempts
                )
            )
            .withPositiveButton(activity.getString(R.string.pin_popup_button_again)) {
                // request the pin again.
                currentPinRequest?.let { requestPin(it) }
            }
            .withNegativeButton(activity.getString(R.string.pin_popup_cancel)) {
                currentPinRequest?.cancel("Cancelled by user.")
                clearCurrentPinRequest()
            }
            .withOrientation(DialogButtonOrientation.VERTICAL)
            .build()
            .show(activity.supportFragmentManager, null)
    }

    internal fun showUserBlockedDialog(
        activity: FragmentActivity,
        attempts: Int,
        blockingTimeSeconds: Long
    ) {
        MBDialogFragment.Builder()
            .withTitle(activity.getString(R.string.general_error_title))
            .withMessage(
                String.format(
                    activity.getString(R.string.command_error_blocked_ciam_id),
                    attempts,
                    getMinutesLeft(blockingTimeSeconds)
                )
            )
            .withPositiveButton(activity.getString(R.string.general_ok))
            .build()
            .show(activity.supportFragmentManager, null)
    }
}
