/*
 * Shows a PIN error as a dialog whose title and message come from the pair's first and second
 * strings. Its OK button resets the PIN fields through UserPinFragmentErrorOkListener.
 */
package com.ixtatia.mbappfamily.pin

import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.utils.showInFragment
import com.ixtatia.mbuikit.components.dialogfragments.MBDialogFragment

internal class UserPinErrorEventHandler(val fragment: UserPinFragment) : (Pair<String, String>) -> Unit {

    override fun invoke(it: Pair<String, String>) {
        MBDialogFragment.Builder().apply {
            withTitle(it.first)
            withMessage(it.second)
            withPositiveButton(fragment.getString(R.string.general_ok), UserPinFragmentErrorOkListener(this@UserPinErrorEventHandler, it))
        }
            .build()
            .showInFragment(fragment.activity, null)
    }
}
