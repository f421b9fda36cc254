/*
 * Tests how the archive filter is turned into a search term, checked after URL decoding. Each test
 * pins the Joda default time zone to Europe/Berlin and then restores the earlier zone, because day
 * bounds are written with that zone's offset. Both the decoded text and the raw encoded form are
 * checked, as well as the empty and null cases.
 */
package com.ixtatia.ris.driverlog.android.ui_common.utils.helper

import com.ixtatia.ris.driverlog.android.entities.TripType
import com.ixtatia.ris.driverlog.android.entities.archive.FilterTripData
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import java.net.URLDecoder

/** The OData-like $filter that the archive search sends to the trips server. */
class FilterHelperTest {

    /**
     * Captured when the test instance is constructed, before berlin() replaces the default.
     */
    private val zone = DateTimeZone.getDefault()

    @Before
    fun berlin() = DateTimeZone.setDefault(DateTimeZone.forID("Europe/Berlin"))

    @After
    fun restore() = DateTimeZone.setDefault(zone)

    /**
     * Undoes the single round of URL encoding, so assertions read the plain term.
     */
    private fun decoded(data: FilterTripData) = URLDecoder.decode(FilterHelper.buildSearchTerm(data), "UTF-8")

    @Test
    fun searchLeavesOutFieldsThatAreFilteredAndTermsAreJoinedWithAnd() {
        val term = decoded(
            FilterTripData(
                tripType = TripType.BUSINESS, startDay = "2021-03-01", endDay = "2021-03-31",
                search = "O'Hara", contact = "ACME"
            )
        )
        // The quote in O'Hara is doubled. Free text is searched in four fields, leaving out
        // contact, which has its own term. The end day is exclusive: 31 March becomes lt 1 April.
        // The offsets differ (+01:00 and +02:00) because Berlin switched to summer time on 28
        // March 2021.
        assertEquals(
            "(contains(startAddress, 'O''Hara') or contains(endAddress, 'O''Hara') or " +
                "contains(altDriverName, 'O''Hara') or contains(purpose, 'O''Hara'))" +
                " and contains(contact, 'ACME')" +
                " and startDateTimeUtc ge 2021-03-01T00:00:00+01:00" +
                " and startDateTimeUtc lt 2021-04-01T00:00:00+02:00" +
                " and tripType eq 'BUSINESS'",
            term
        )
    }

    @Test
    fun resultIsUrlEncodedOnceAndNullOnlyWithoutData() {
        // Encoded once, not twice: the quote becomes %27, the ampersand %26 and each space +.
        assertEquals("contains%28contact%2C+%27A+%26+B%27%29", FilterHelper.buildSearchTerm(FilterTripData(contact = "A & B")))
        // An empty search gives an empty term, not null. Only null data gives null.
        assertEquals("", FilterHelper.buildSearchTerm(FilterTripData(search = "")))
        assertNull(FilterHelper.buildSearchTerm(null))
    }
}
