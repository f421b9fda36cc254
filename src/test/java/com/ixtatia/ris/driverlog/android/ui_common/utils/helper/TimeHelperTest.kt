/*
 * Tests parsing the server's date strings and writing them in the display formats. The Joda
 * default zone is pinned to Europe/Berlin and the JVM locale to Germany for each test, and both
 * are restored afterwards, because formatted output depends on both. The cases cover offset
 * handling, German month names, unparseable input, day arithmetic, picker dates and same-day
 * checks.
 */
package com.ixtatia.ris.driverlog.android.ui_common.utils.helper

import com.ixtatia.ris.driverlog.android.ui_common.utils.helper.TimeHelper.Format
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.util.Locale

/** Reading the server's dates and writing them in the display forms. */
class TimeHelperTest {

    /**
     * Saved at construction, before berlin() changes it.
     */
    private val zone = DateTimeZone.getDefault()
    private val locale = Locale.getDefault()

    @Before
    fun berlin() {
        DateTimeZone.setDefault(DateTimeZone.forID("Europe/Berlin"))
        Locale.setDefault(Locale.GERMANY)
    }

    @After
    fun restore() {
        DateTimeZone.setDefault(zone)
        Locale.setDefault(locale)
    }

    @Test
    fun serverDatesKeepTheirOffsetWhenFormatted() {
        // 23:30Z would already be 2 March in Berlin, yet the date stays 01.03.2021, because the
        // parsed offset is kept rather than converted.
        assertEquals("01.03.2021", TimeHelper.formatDate("2021-03-01T23:30:00Z", Format.DATE_ISO_TIMEZONE, Format.DATE_GERMAN))
        assertEquals("08:15", TimeHelper.formatDate("2021-03-01T08:15:00.000+01:00", Format.DATE_ISO_TIMEZONE, Format.TIME))
        // The month name comes from the German default locale.
        assertEquals("1. März 2021", TimeHelper.formatDate("2021-03-01", Format.DATE_ISO, Format.DATE_NATURAL))
        // A bare date becomes Berlin midnight, with +01:00 because March 1 falls in winter time.
        assertEquals("2021-03-01T00:00:00+01:00", TimeHelper.formatDate("2021-03-01", Format.DATE_ISO, Format.DATE_ISO_TIMEZONE))
        // Input that does not match the given format gives null instead of throwing.
        assertNull(TimeHelper.formatDate("01.03.2021", Format.DATE_ISO, Format.DATE_GERMAN))
    }

    @Test
    fun dayArithmeticAndPickerDates() {
        // Adding one day crosses the month end, from 28 February 2021 to 1 March.
        assertEquals("2021-03-01", TimeHelper.addDays("2021-02-28", 1, Format.DATE_ISO))
        // The month argument counts from zero, so 2 means March.
        assertEquals("2021-03-01", TimeHelper.createDate(1, 2, 2021, Format.DATE_ISO))
        // Month 1 is February, and 30 February does not exist, so the result is null.
        assertNull(TimeHelper.createDate(30, 1, 2021, Format.DATE_ISO))
        assertTrue(TimeHelper.isSameDay("2021-03-01T01:00:00+01:00", "2021-03-01T23:00:00+01:00", Format.DATE_ISO_TIMEZONE))
        // Two null dates are not treated as the same day.
        assertFalse(TimeHelper.isSameDay(null, null, Format.DATE_ISO))
    }
}
