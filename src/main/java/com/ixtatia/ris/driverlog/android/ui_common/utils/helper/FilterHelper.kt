/*
 * Turns the optional fields of a FilterTripData into one URL-encoded filter string. Each filled
 * field becomes its own term built from the templates below: text fields give contains terms, the
 * day range gives ge and lt comparisons on startDateTimeUtc, and the trip type gives an eq term.
 * All terms are joined with and, while the free-text search is an or-group across several fields.
 */
package com.ixtatia.ris.driverlog.android.ui_common.utils.helper

import com.ixtatia.ris.driverlog.android.entities.archive.FilterTripData
import java.net.URLEncoder

private const val FIELD_START_ADDRESS = "startAddress"
private const val FIELD_END_ADDRESS = "endAddress"
private const val FIELD_DRIVER_USER_NAME = "altDriverName"
private const val FIELD_CONTACT = "contact"
private const val FIELD_PURPOSE = "purpose"
private const val FIELD_TRIP_TYPE = "tripType"
private const val FIELD_END_DATE = "startDateTimeUtc %s %s"
private const val SEARCH_FILTER_PLACEHOLDER = "(%s)"
private const val FILTER_CONTAINS = "contains(%s, '%s')"
private const val FILTER_EQ = "%s eq '%s'"
private const val FILTER_GREATER_EQUAL = "ge"
private const val FILTER_LESS_THAN = "lt"
private const val CONNECTOR_AND = " and "
private const val CONNECTOR_OR = " or "
private const val ENCODE_UTF_8 = "UTF-8"

object FilterHelper {
    /**
     * Number of days the end day is moved forward before it becomes the lt bound.
     */
    private const val DAY_FILTER_OFFSET = 1

    // Single quotes inside a quoted filter value are doubled so they cannot end the literal
    private fun String.escapeQuotes() = replace("'", "''")

    /**
     * Returns null only for a null input. When no field is filled, the joined string is empty, so
     * the encoded result is an empty string.
     */
    fun buildSearchTerm(filterTripData: FilterTripData?) : String? {
        if (filterTripData == null) {
            return null
        }

        // An empty search gives no term. With search x and driver y, the result is
        // (contains(startAddress, 'x') or contains(endAddress, 'x') or contains(contact, 'x') or
        // contains(purpose, 'x')) and contains(altDriverName, 'y'), because a filled driver field
        // is left out of the or-group.
        val fullTextSearchTerm = filterTripData.search
                ?.takeIf { it.isNotEmpty() }
                ?.let { search ->
                    val escapedSearch = search.escapeQuotes()
                    val search1 = FILTER_CONTAINS.format(FIELD_START_ADDRESS, escapedSearch)
                    val search2 = FILTER_CONTAINS.format(FIELD_END_ADDRESS, escapedSearch)
                    // Prevent the search term, if driver user name, contact or purpose is already in filter setting.
                    val search3 = if (filterTripData.driver.isNullOrEmpty())
                        FILTER_CONTAINS.format(FIELD_DRIVER_USER_NAME, escapedSearch)
                    else
                        null
                    val search4 = if (filterTripData.contact.isNullOrEmpty())
                        FILTER_CONTAINS.format(FIELD_CONTACT, escapedSearch)
                    else
                        null
                    val search5 = if (filterTripData.purpose.isNullOrEmpty())
                        FILTER_CONTAINS.format(FIELD_PURPOSE, escapedSearch)
                    else
                        null
                    // search1 and search2 are always present, so the group holds two to five
                    // contains terms.
                    SEARCH_FILTER_PLACEHOLDER.format(listOfNotNull(search1, search2, search3, search4, search5)
                            .filter { !it.isEmpty() }
                            .joinToString(separator = CONNECTOR_OR))
                }

        val driverTerm = filterTripData.driver
                ?.takeIf { !it.isEmpty() }
                ?.let {
                    FILTER_CONTAINS.format(FIELD_DRIVER_USER_NAME, it.escapeQuotes())
                }

        val contactTerm = filterTripData.contact
                ?.takeIf { !it.isEmpty() }
                ?.let {
                    FILTER_CONTAINS.format(FIELD_CONTACT, it.escapeQuotes())
                }

        val purposeTerm = filterTripData.purpose
                ?.takeIf { !it.isEmpty() }
                ?.let {
                    FILTER_CONTAINS.format(FIELD_PURPOSE, it.escapeQuotes())
                }
        // Convert start day to an ISO date with timezone
        val startDayTerm = filterTripData.startDay
                ?.takeIf { !it.isEmpty() }
                ?.let {
                    // The start day becomes a ge bound on startDateTimeUtc after being reformatted
                    // from DATE_ISO to DATE_ISO_TIMEZONE.
                    TimeHelper.formatDate(it, TimeHelper.Format.DATE_ISO, TimeHelper.Format.DATE_ISO_TIMEZONE)
                }
                ?.let {
                    FIELD_END_DATE.format(FILTER_GREATER_EQUAL, it)
                }

        val endDayTerm = filterTripData.endDay
                ?.takeIf { !it.isEmpty() }
                ?.let {
                    // The end day is shifted by DAY_FILTER_OFFSET while still in DATE_ISO, then
                    // reformatted and used with lt.
                    TimeHelper.addDays(it, DAY_FILTER_OFFSET, TimeHelper.Format.DATE_ISO)
                }
                ?.let {
                    TimeHelper.formatDate(it, TimeHelper.Format.DATE_ISO, TimeHelper.Format.DATE_ISO_TIMEZONE)
                }
                ?.let {
                    FIELD_END_DATE.format(FILTER_LESS_THAN, it)
                }

        // The trip type is matched by its name with eq rather than contains.
        val tripTypeTerm = filterTripData.tripType
                ?.let {
                    FILTER_EQ.format(FIELD_TRIP_TYPE, it.name)
                }

        // Null or empty terms are dropped, so only filled fields are combined with and.
        val searchTerm = listOfNotNull(fullTextSearchTerm, driverTerm, contactTerm, purposeTerm, startDayTerm, endDayTerm, tripTypeTerm)
                .filter { !it.isEmpty() }
                .joinToString(separator = CONNECTOR_AND)

        // The whole expression is URL-encoded as UTF-8, so spaces become + and quotes and
        // parentheses are percent-escaped.
        return URLEncoder.encode(searchTerm, ENCODE_UTF_8)
    }
}
