/*
 * Activity helpers for showing a one-button OK dialog, building an observer that shows each
 * emitted string in that dialog, getting a ViewModel scoped to the activity, and opening a PDF or
 * reporting that none can be shown.
 */
package com.ixtatia.mbappfamily.utils.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.utils.AgreementsFileProvider
import com.ixtatia.mbuikit.components.dialogfragments.MBDialogFragment
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

fun FragmentActivity.showOkayDialog(message: String, listener: ((Unit) -> Unit)? = null) {
    MBDialogFragment.Builder()
        .withMessage(message)
        .withPositiveButton(getString(R.string.general_ok), listener)
        .build()
        .show(supportFragmentManager,null)
}

fun AppCompatActivity.simpleTextObserver(): LiveEventObserver<String> = LiveEventObserver{ text -> showOkayDialog(text)}

inline fun <reified T : ViewModel> AppCompatActivity.createBasicViewModel(): T =
    ViewModelProvider(this).get(T::class.java)

fun FragmentActivity.showPdfIntentOrError(path: String) {
    val pdf = AgreementsFileProvider.getPdfIntent(this, path)

    // A null intent from AgreementsFileProvider is reported to the user with a dialog instead of
    // starting an activity.
    if (pdf != null) {
        startActivity(pdf)
    } else {
        showOkayDialog(getString(R.string.agreements_error_no_pdf_reader))
    }
}
