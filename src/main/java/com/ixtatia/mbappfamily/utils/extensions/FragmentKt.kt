package com.ixtatia.mbappfamily.utils.extensions

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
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
 * An OK dialog with [message] on the fragment's activity ([FragmentActivity.showOkayDialog]);
 * [listener] runs when OK is pressed. The fragment must be attached.
 */
fun Fragment.showOkayDialog(message: String, listener: ((Unit) -> Unit)? = null) {
    requireActivity().showOkayDialog(message, listener)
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
