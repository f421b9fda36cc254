/*
 * Picks the colour and text that show a trip's remaining days and lock state. Both functions check
 * the lock flag first, and a locked trip gets the same result as one outside the day ranges.
 */
package com.ixtatia.ris.driverlog.android.ui_common.utils.helper

import android.content.Context
import com.ixtatia.ris.driverlog.android.ui_common.R

object TripEditHelper {

    fun getRemainingDaysColor(remainingDays: Int?, isLocked: Boolean?) = when {
        isLocked == true -> R.color.ris_grey2_5
        // Ranges are tested in order, so 4 days gives the medium colour, while null, negative or
        // over 7 days fall to grey.
        remainingDays in 0..2 -> R.color.ris_status_error_brightbackground
        remainingDays in 3..5 -> R.color.ris_status_medium_brightbackground
        remainingDays in 6..7 -> R.color.ris_status_success_brightbackground
        else -> R.color.ris_grey2_5
    }

    fun getLockedInformation(context: Context, remainingDays: Int?, isLocked: Boolean?) = when {
        isLocked == true -> context.getString(R.string.trip_details_locked_information_zero)
        remainingDays == 0 -> context.getString(R.string.trip_details_locaked_information_less_than_one)
        remainingDays == 1 -> context.getString(R.string.trip_details_locked_information_one)
        // Only this branch passes the day count as a format argument, so 5 fills the placeholder
        // of the "few" string.
        remainingDays in 2..7 -> context.getString(
            R.string.trip_details_locked_information_few,
            remainingDays
        )
        else -> context.getString(R.string.trip_details_locked_information_zero)
    }
}
