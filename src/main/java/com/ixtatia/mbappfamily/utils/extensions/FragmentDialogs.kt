package com.ixtatia.mbappfamily.utils.extensions

import androidx.fragment.app.Fragment
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbuikit.components.dialogfragments.MBDialogFragment

/**
 * A dialog can be shown while the fragment is added and its state not yet saved.
 */
fun Fragment.canShowDialog(): Boolean = isAdded && !parentFragmentManager.isStateSaved

/**
 * The message with an OK button that only closes it.
 */
fun Fragment.showOkayDialog(message: String) {
    MBDialogFragment.Builder()
        .withMessage(message)
        .withPositiveButton(getString(R.string.general_ok))
        .build()
        .show(parentFragmentManager, null)
}

/**
 * The message alone; a tap outside closes it.
 */
fun Fragment.showSimpleTextDialog(message: String) {
    MBDialogFragment.Builder()
        .withMessage(message)
        .build()
        .show(parentFragmentManager, null)
}
