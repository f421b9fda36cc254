package com.ixtatia.ris.driverlog.android.ui_common.utils.extension

import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.ixtatia.ris.driverlog.android.ui_common.dialog.utils.DialogInteractor

/**
 * Passes an activity result on to every fragment of this manager; each fragment passes it on to
 * its own children.
 */
fun FragmentManager.dispatchOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
}

/**
 * Passes a dialog result on to every fragment of this manager that is a [DialogInteractor]; other
 * fragments (such as a NavHostFragment) pass it on to their children.
 */
fun FragmentManager.dispatchOnDialogResult(requestCode: Int, resultCode: Int, data: Intent?) {
    fragments.forEach {
        if (it is DialogInteractor) it.onDialogResult(requestCode, resultCode, data)
        else it.childFragmentManager.dispatchOnDialogResult(requestCode, resultCode, data)
    }
}
