/*
 * Declares a callback that takes a dialog's request code, its result code and an optional result
 * Intent.
 */
package com.ixtatia.ris.driverlog.android.ui_common.dialog.utils

import android.content.Intent

interface DialogInteractor {

    fun onDialogResult(requestCode: Int, resultCode: Int, data: Intent?)
}
