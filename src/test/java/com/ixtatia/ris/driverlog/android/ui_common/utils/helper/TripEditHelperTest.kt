/*
 * Checks TripEditHelper's two answers for a trip's edit window under Robolectric: the colour
 * resource picked from a remaining-day count and a lock flag, and the sentence built from the
 * app's strings through a real application Context.
 */
package com.ixtatia.ris.driverlog.android.ui_common.utils.helper

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.ixtatia.ris.driverlog.android.ui_common.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The 0-to-7-day edit window of a trip: colour bands and the remaining-days text. */
@RunWith(RobolectricTestRunner::class)
class TripEditHelperTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun colourBandsFollowTheRemainingDaysAndLockWins() {
        // The asserted band edges: 2 days gives the error colour and 3 the medium one, so the step
        // between them lies there. 7 days with a null lock flag still gets the success colour.
        assertEquals(R.color.ris_status_error_brightbackground, TripEditHelper.getRemainingDaysColor(2, false))
        assertEquals(R.color.ris_status_medium_brightbackground, TripEditHelper.getRemainingDaysColor(3, false))
        assertEquals(R.color.ris_status_success_brightbackground, TripEditHelper.getRemainingDaysColor(7, null))
        // 8 days lies past the window and falls to grey. A locked trip is grey even with 6 days
        // left, so the lock outranks the count.
        assertEquals(R.color.ris_grey2_5, TripEditHelper.getRemainingDaysColor(8, false))
        assertEquals(R.color.ris_grey2_5, TripEditHelper.getRemainingDaysColor(6, true))
    }

    @Test
    fun textCountsTheDaysLeftOnlyInsideTheWindow() {
        assertEquals("This trip can be edited for 5 more days.", TripEditHelper.getLockedInformation(context, 5, false))
        // The count 1 has its own wording, "one more day", not the numeric form.
        assertEquals("This trip can be edited for one more day.", TripEditHelper.getLockedInformation(context, 1, false))
        // Both a locked trip and a negative count give the no-longer-editable sentence, whatever
        // the count.
        assertEquals("This trip can no longer be edited.", TripEditHelper.getLockedInformation(context, 5, true))
        assertEquals("This trip can no longer be edited.", TripEditHelper.getLockedInformation(context, -1, false))
    }
}
