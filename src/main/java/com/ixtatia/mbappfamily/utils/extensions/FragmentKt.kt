package com.ixtatia.mbappfamily.utils.extensions

import android.app.Application
import androidx.fragment.app.Fragment
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.utils.showInFragment
import com.ixtatia.mbuikit.components.dialogfragments.MBDialogFragment

/**
 * The application of the fragment's activity; throws when the fragment is not attached.
 */
fun Fragment.getApplication(): Application = requireActivity().application

/**
 * Whether a dialog can be shown now: the fragment is added and its state not yet saved.
 */
fun Fragment.canShowDialog(): Boolean = isAdded && !isStateSaved

/**
 * An OK dialog with [message] on the fragment's activity; [listener] runs when OK is pressed.
 * Nothing is shown while the fragment has no activity.
 */
fun Fragment.showOkayDialog(message: String, listener: ((Unit) -> Unit)? = null) {
    MBDialogFragment.Builder()
        .withMessage(message)
        .withPositiveButton(getString(R.string.general_ok), listener)
        .build()
        .showInFragment(activity, null)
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
