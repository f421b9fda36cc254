/*
 * Shows a Material alert dialog built from a serializable DialogData.TypeText and reports the
 * chosen button through sendResult with a DialogResultCode. The static show puts the data into the
 * fragment arguments, and the lazy dialogData reads it back from there, so the arguments must be
 * set before dialogData is first read. Only the positive result also returns the data, as an
 * Intent extra under the same key. Cancelling is reported as negative or positive, depending on
 * whether the data has negative button text.
 */
package com.ixtatia.ris.driverlog.android.ui_common.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import com.ixtatia.ris.driverlog.android.interactor.utils.DialogResultCode
import com.ixtatia.ris.driverlog.android.ui_common.R
import com.ixtatia.ris.driverlog.android.ui_common.dialog.entity.DialogData
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.Serializable

class TextAlertDialogFragment : BaseInteractorDialogFragment() {

    /**
     * Read once, on first use; this throws if the fragment was created without the arguments that
     * show sets.
     */
    private val dialogData: DialogData.TypeText by lazy {
        requireArguments().getSerializable(KEY_DIALOG_DATA) as DialogData.TypeText
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = createDialogBuilder().create()
        // Buttons only exist once the dialog is shown, so the negative button restyle waits for
        // the show listener.
        dialog.setOnShowListener {
            updateNegativeButtonState(dialog)
        }

        return dialog
    }

    private fun createDialogBuilder(): MaterialAlertDialogBuilder {
        return MaterialAlertDialogBuilder(requireContext(), styleResId).apply {
            setTitle(dialogData.title)
            setMessage(dialogData.message)
            setNeutralButton(dialogData.neutralButtonText) { _, _ ->
                sendResult(dialogData, DialogResultCode.NEUTRAL)
            }
            setNegativeButton(dialogData.negativeButtonText) { _, _ ->
                sendResult(dialogData, DialogResultCode.NEGATIVE)
            }
            setPositiveButton(dialogData.positiveButtonText) { _, _ ->
                val data = Intent().apply {
                    putExtra(KEY_DIALOG_DATA, dialogData as Serializable)
                }
                sendResult(dialogData, DialogResultCode.POSITIVE, data)
            }
        }
    }

    /**
     * Picks the stacked-buttons theme overlay when buttonsStacked is set; it is read once, when
     * the builder is created.
     */
    @get:StyleRes
    private val styleResId: Int
        get() = if (dialogData.buttonsStacked) {
            R.style.ThemeOverlay_Fahrtenbuch_MaterialAlertDialog_StackedButtons
        } else {
            R.style.ThemeOverlay_Fahrtenbuch_MaterialAlertDialog
        }

    private fun updateNegativeButtonState(dialog: AlertDialog) {
        // The negative button gets the primary colour and high-emphasis alpha so it looks like a
        // main action; the safe call skips a missing button.
        if (dialogData.negativeButtonAlsoPrimary) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.apply {
                setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                alpha = ResourcesCompat.getFloat(
                    requireContext().resources,
                    R.dimen.alpha_emphasis_high
                )
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // If there is a negative button, report that the dialog was cancelled on the
        // negative button (there is no cancel event).
        // Otherwise report on the positive button.
        if (dialogData.negativeButtonText != null) {
            sendResult(dialogData, DialogResultCode.NEGATIVE)
        } else {
            sendResult(dialogData, DialogResultCode.POSITIVE)
        }
    }

    companion object {
        /**
         * The tag also acts as the single-instance key that show checks.
         */
        private val TAG = TextAlertDialogFragment::class.java.simpleName
        // Data passed in and back
        private const val KEY_DIALOG_DATA = "key.dialog_data"

        fun show(fragmentManager: FragmentManager, dialogData: DialogData.TypeText) {
            val existingFragment = fragmentManager.findFragmentByTag(TAG)
            // A dialog with this tag is already attached, so this request is dropped and its data
            // is discarded.
            if (existingFragment != null) {
                return
            }
            val data = Bundle().apply {
                putSerializable(KEY_DIALOG_DATA, dialogData)
            }
            val fragment = TextAlertDialogFragment().apply {
                arguments = data
            }
            // showNow commits synchronously, so a second show call made right after this one
            // already finds this fragment by tag.
            fragment.showNow(fragmentManager, TAG)
        }
    }

}
