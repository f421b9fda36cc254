/*
 * Reacts to a changed PIN by offering biometrics or showing a success dialog. Biometrics are
 * offered when the device qualifies and the user has not been prompted before. Both paths end in
 * notifyPinChanged.
 */
package com.ixtatia.mbappfamily.pin

import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.biometric.biometricsPreconditionsFulfilled
import com.ixtatia.mbappfamily.utils.extensions.showOkayDialog

internal class PinChangedEventHandler(val fragment: UserPinFragment) : (String) -> Unit {

    override fun invoke(it: String) {
        // A detached fragment has no context, so the event is dropped.
        val context = fragment.context ?: return
        if (context.biometricsPreconditionsFulfilled() && !MBAppFamily.userSettings().promptedForBiometrics.get()) {
            fragment.promptForBiometrics(PinChangedBiometricsCallback(this))
        } else {
            fragment.showOkayDialog(fragment.getString(R.string.pin_popup_save_success), PinChangedDialogCallback(this))
        }
    }
}
