package com.ixtatia.ris.driverlog.android.ui_common.dialog

import android.content.Intent
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.Fragment
import com.ixtatia.ris.driverlog.android.ui_common.dialog.entity.DialogData
import com.ixtatia.ris.driverlog.android.ui_common.dialog.utils.DialogInteractor

/**
 * Dialog that reports its outcome to the [DialogInteractor] that hosts it (parent fragment, else
 * the activity) under the dialog's request code.
 */
abstract class BaseInteractorDialogFragment : AppCompatDialogFragment() {

    fun sendResult(dialogData: DialogData, resultCode: Int, data: Intent? = null) =
        deliverDialogResult(dialogData, resultCode, data)
}

/** Hands a dialog result to the hosting parent fragment, else to the activity, if it listens. */
internal fun Fragment.deliverDialogResult(dialogData: DialogData, resultCode: Int, data: Intent?) {
    val interactor = parentFragment as? DialogInteractor ?: activity as? DialogInteractor
    interactor?.onDialogResult(dialogData.requestCode, resultCode, data)
}
