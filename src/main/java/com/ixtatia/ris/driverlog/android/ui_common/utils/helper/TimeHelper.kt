package com.ixtatia.ris.driverlog.android.ui_common.utils.helper

import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Hours
import org.joda.time.LocalDate
import org.joda.time.Months
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat

/**
 * Days after its end during which a trip can still be edited.
 */
private const val EDITABLE_DAYS = 7
private const val SECONDS_PER_HOUR = 3600
private const val SECONDS_PER_MINUTE = 60

/**
 * Date and time conversions between the server's ISO strings, timestamps and display texts. Dates
 * without a zone are read in the device's zone; a value that cannot be read gives null.
 */
object TimeHelper {

    enum class Format(pattern: String) {
        /** Server form, e.g. 2021-03-01T08:15:00+01:00; reading also takes Z and milliseconds. */
        DATE_ISO_TIMEZONE("yyyy-MM-dd'T'HH:mm:ssZZ"),
        DATE_ISO("yyyy-MM-dd"),
        DATE_TIME_ISO("yyyy-MM-dd'T'HH:mm:ss"),
        DATE("EEE, dd.MM.yyyy"),
        DATE_NATURAL("d. MMMM yyyy"),
        DATE_GERMAN("dd.MM.yyyy"),
        TIME("HH:mm");

        val formatter: DateTimeFormatter = DateTimeFormat.forPattern(pattern)

        internal val parser: DateTimeFormatter =
            if (pattern.endsWith("ZZ")) ISODateTimeFormat.dateTimeParser().withOffsetParsed() else formatter
    }

    private fun parse(date: String?, format: Format): DateTime? =
        date?.let { runCatching { format.parser.parseDateTime(it) }.getOrNull() }

    fun formatDate(date: String?, from: Format, to: Format): String? =
        parse(date, from)?.let { to.formatter.print(it) }

    fun addDays(date: String, days: Int, format: Format): String? =
        parse(date, format)?.plusDays(days)?.let { format.formatter.print(it) }

    /**
     * Start of the date's day in the device's zone, in milliseconds.
     */
    fun parseDateToDayTimestamp(date: String?, format: Format): Long? =
        parse(date, format)?.toLocalDate()?.toDateTimeAtStartOfDay()?.millis

    fun isSameDay(first: String?, second: String?, format: Format): Boolean {
        val firstDay = parse(first, format)?.toLocalDate() ?: return false
        return firstDay == parse(second, format)?.toLocalDate()
    }

    fun numberOfMonthBetween(from: Long, to: Long): Int = Months.monthsBetween(DateTime(from), DateTime(to)).months

    fun numberOfDaysBetween(from: Long, to: Long): Int = Days.daysBetween(DateTime(from), DateTime(to)).days

    fun numberOfHoursBetween(from: Long, to: Long): Int = Hours.hoursBetween(DateTime(from), DateTime(to)).hours

    /**
     * Days left to edit a trip that ended at [endDate]: 7 on its last day, 0 on the last editable
     * day, negative after that.
     */
    fun calculateEditableDays(endDate: String?, format: Format): Int? =
        parse(endDate, format)?.let { EDITABLE_DAYS - Days.daysBetween(it.toLocalDate(), LocalDate.now()).days }

    /**
     * The picker's [month] counts from 0.
     */
    fun createDate(day: Int, month: Int, year: Int, format: Format): String? =
        runCatching { format.formatter.print(LocalDate(year, month + 1, day).toDateTimeAtStartOfDay()) }.getOrNull()

    fun createLocalDate(date: String, format: Format): LocalDate? = parse(date, format)?.toLocalDate()

    fun parseLocalDateToDate(date: LocalDate, format: Format): String? =
        format.formatter.print(date.toDateTimeAtStartOfDay())

    fun parseTimestampToDate(timeStamp: Long?, format: Format): String? =
        timeStamp?.let { format.formatter.print(DateTime(it)) }

    fun getTodayDate(): LocalDate = LocalDate.now()

    fun getFirstDayOfCurrentYear(): LocalDate = LocalDate.now().withDayOfYear(1)

    val todayDate: LocalDate
        @JvmName("todayDateValue") get() = getTodayDate()

    val firstDayOfCurrentYear: LocalDate
        @JvmName("firstDayOfCurrentYearValue") get() = getFirstDayOfCurrentYear()

    fun getHoursFromSeconds(seconds: Int): Int = seconds / SECONDS_PER_HOUR

    /**
     * "h:mm" from one hour on, whole minutes below that, and an empty text under one minute.
     */
    fun getCosmeticDuration(seconds: Int): String? {
        val hours = getHoursFromSeconds(seconds)
        val minutes = (seconds % SECONDS_PER_HOUR) / SECONDS_PER_MINUTE
        return when {
            hours >= 1 -> "%d:%02d".format(hours, minutes)
            minutes >= 1 -> minutes.toString()
            else -> ""
        }
    }

    /**
     * English ordinal suffix: 1st, 2nd, 3rd, 4th, 11th, 12th, 13th, 21st.
     */
    fun getLastDigitSuffix(number: Int): String = when {
        number % 100 in 11..13 -> "th"
        number % 10 == 1 -> "st"
        number % 10 == 2 -> "nd"
        number % 10 == 3 -> "rd"
        else -> "th"
    }
}
