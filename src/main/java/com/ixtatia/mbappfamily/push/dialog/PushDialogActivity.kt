/*
 * Opens an alert dialog built from the PushData in its start intent and closes itself once that
 * dialog goes away.
 */
package com.ixtatia.mbappfamily.push.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.push.model.PushData

/**
 * Shows an SDK push as a dialog; a push with a url offers to open it. Closing the dialog ends the
 * activity.
 */
class PushDialogActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = intent.getSerializableExtra(ARG_PUSH_DATA) as? PushData
        // An intent without push data has nothing to show, so the activity ends at once.
        if (data == null) {
            finish()
            return
        }
        AlertDialog.Builder(this)
            .setTitle(data.title)
            .setMessage(data.body)
            .setPositiveButton(R.string.general_ok, null)
            .apply {
                // The open button appears only for a non-blank url; tapping it starts a view
                // intent, and the dismissal that follows finishes this activity.
                data.url?.takeIf { it.isNotBlank() }?.let { url ->
                    setNeutralButton(R.string.push_dialog_open) { _, _ ->
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    }
                }
            }
            .setOnDismissListener { finish() }
            .show()
    }

    companion object {
        private const val ARG_PUSH_DATA = "arg.push.data"

        /**
         * The push data travels as a Serializable extra and is read back in onCreate.
         */
        fun getStartIntent(context: Context, pushData: PushData): Intent =
            Intent(context, PushDialogActivity::class.java).putExtra(ARG_PUSH_DATA, pushData)
    }
}
