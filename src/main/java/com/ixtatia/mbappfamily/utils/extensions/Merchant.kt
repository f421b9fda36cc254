/*
 * Builds a localized one-line opening-hours text for a merchant for the current weekday. The
 * Context overload wraps the resources in an AndroidStringProvider and hands off to the
 * StringProvider overload. That overload picks today's Day from openingHours and reads only that
 * day's last period. A missing day gives the no-opening-hours message, and a closed day gives the
 * closed string. An open day is passed to formatOpeningTimes, which chooses between a time range,
 * a plain open string or the unavailable message.
 */
package com.ixtatia.mbappfamily.utils.extensions

import android.content.Context
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.business.StringProvider
import com.ixtatia.mbappfamily.implementation.AndroidStringProvider
import com.ixtatia.mbcarkit.business.model.merchants.Day
import com.ixtatia.mbcarkit.business.model.merchants.Merchant
import com.ixtatia.mbcarkit.business.model.merchants.Period
import java.util.Calendar

private const val DAY_OPEN = "OPEN"

fun Merchant.formatLatestPeriodForToday(context: Context): String {
    return formatLatestPeriodForToday(AndroidStringProvider(context.resources))
}

fun Merchant.formatLatestPeriodForToday(stringProvider: StringProvider): String {
    val dayOpeningHours = openingDayForToday()
    return dayOpeningHours?.let {
        val stringBuilder = StringBuilder()
        // Null when periods is null or empty; an open day with no period then reaches the plain
        // open string.
        val dayPeriod = it.periods?.lastOrNull()
        // Status must equal "OPEN" exactly; any other value, null included, is shown as closed.
        if (isOpen(it)) {
            formatOpeningTimes(stringBuilder, dayPeriod, stringProvider)
        } else {
            stringBuilder.append(stringProvider.getString(R.string.dealer_search_closed))
        }
        stringBuilder.toString()
    } ?: getUnavailableMessage(stringProvider)
}

private fun Merchant.openingDayForToday(): Day? {
    // Calendar.getInstance uses the default time zone, so the weekday follows the device clock.
    return when (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
        Calendar.SUNDAY -> openingHours?.sunday
        Calendar.MONDAY -> openingHours?.monday
        Calendar.TUESDAY -> openingHours?.tuesday
        Calendar.WEDNESDAY -> openingHours?.wednesday
        Calendar.THURSDAY -> openingHours?.thursday
        Calendar.FRIDAY -> openingHours?.friday
        Calendar.SATURDAY -> openingHours?.saturday
        else -> null
    }
}

private fun isOpen(day: Day): Boolean = day.status == DAY_OPEN

private fun formatOpeningTimes(
    stringBuilder: StringBuilder,
    dayPeriod: Period?,
    stringProvider: StringProvider
) {
    // Example: from "08:00", until "18:00" gives the time range; from "08:00", until null gives
    // the unavailable message; both null gives the plain open string.
    when {
        needsToHandleGluedTimes(dayPeriod) -> stringBuilder.append(getUnavailableMessage(stringProvider))
        hasTimesSet(dayPeriod) -> stringBuilder.append(
            stringProvider.getString(
                R.string.dealer_search_opening_time,
                dayPeriod?.from ?: "", dayPeriod?.until ?: ""
            )
        )
        else -> stringBuilder.append(stringProvider.getString(R.string.dealer_search_open))
    }
}

private fun needsToHandleGluedTimes(dayPeriod: Period?): Boolean =
    dayPeriod?.let {
        // True only when exactly one of from and until is null.
        !((it.from == null && it.until == null) || (hasTimesSet(it)))
    } ?: false

private fun hasTimesSet(dayPeriod: Period?): Boolean =
    dayPeriod?.let {
        it.from != null && it.until != null
    } ?: false

private fun getUnavailableMessage(stringProvider: StringProvider): String =
    stringProvider.getString(R.string.dealer_no_opening_hours_available)
