package com.ixtatia.mbappfamily.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/**
 * Tells which additional data is sent with a support message; the text is the dialog's title.
 */
class SupportAdditionalDataDialog() : DialogFragment() {

    constructor(title: String) : this() {
        arguments = bundleOf(ARG_TITLE to title)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(arguments?.getString(ARG_TITLE))
            .setPositiveButton(android.R.string.ok, null)
            .create()

    private companion object {
        const val ARG_TITLE = "title"
    }
}
