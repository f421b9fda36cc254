/*
 * Runs the text alert dialog on a minimal host activity that implements DialogInteractor and
 * records every onDialogResult call. close() builds a new host for each call and shows the dialog
 * on it. It then ends the dialog by pressing a button or by cancelling, idles the main looper so
 * the result is delivered, and expects exactly one recorded result. The in-app rating dialog
 * reports under request code 180. Positive, negative and neutral give 1000, 1001 and 1002, and
 * only positive carries an Intent.
 */
package com.ixtatia.ris.driverlog.android.ui_common.dialog

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.ixtatia.ris.driverlog.android.ui_common.R
import com.ixtatia.ris.driverlog.android.ui_common.dialog.entity.DialogData
import com.ixtatia.ris.driverlog.android.ui_common.dialog.utils.DialogInteractor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The text alert dialog reports each way out to its host under the dialog's request code. */
@RunWith(RobolectricTestRunner::class)
class TextAlertDialogFragmentTest {

    class HostActivity : FragmentActivity(), DialogInteractor {
        /**
         * Each element is one onDialogResult call: request code, result code and data.
         */
        val results = mutableListOf<Triple<Int, Int, Intent?>>()

        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate so the dialog's Material views can resolve
            // their attributes.
            setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }

        override fun onDialogResult(requestCode: Int, resultCode: Int, data: Intent?) {
            results += Triple(requestCode, resultCode, data)
        }
    }

    /** Shows the dialog, then presses [button] or, when null, cancels it. */
    private fun close(dialogData: (HostActivity) -> DialogData.TypeText, button: Int?): Triple<Int, Int, Intent?> {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // DialogData needs the host activity, so it is built only after the activity exists.
        TextAlertDialogFragment.show(activity.supportFragmentManager, dialogData(activity))
        // The dialog fragment must be the host's only fragment.
        val dialog = (activity.supportFragmentManager.fragments.single() as DialogFragment).dialog as AlertDialog
        if (button == null) dialog.cancel() else dialog.getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if the dialog reported nothing or reported more than once.
        return activity.results.single()
    }

    @Test
    fun buttonsGiveTheirCodesAndOnlyPositiveCarriesTheData() {
        val rating = { a: HostActivity -> DialogData.TypeText.InAppRatingQuestion(a) }

        val positive = close(rating, DialogInterface.BUTTON_POSITIVE)
        // The rating question uses request code 180, and the positive button gives 1000.
        assertEquals(180 to 1000, positive.first to positive.second)
        // The positive result hands back the dialog data, serialized under "key.dialog_data".
        assertTrue(positive.third!!.getSerializableExtra("key.dialog_data") is DialogData.TypeText.InAppRatingQuestion)

        assertEquals(Triple(180, 1001, null), close(rating, DialogInterface.BUTTON_NEGATIVE))
        assertEquals(Triple(180, 1002, null), close(rating, DialogInterface.BUTTON_NEUTRAL))
    }

    @Test
    fun cancelCountsAsNegativeWhenThereIsOneElseAsPositive() {
        // The rating dialog reports a cancel as negative (1001). The delete-success dialog, with
        // request code 20, reports it as positive (1000).
        assertEquals(Triple(180, 1001, null), close({ DialogData.TypeText.InAppRatingQuestion(it) }, null))
        assertEquals(Triple(20, 1000, null), close({ DialogData.TypeText.DriverlogDataDeleteSuccess(it) }, null))
    }
}
