/*
 * Stand-in for the merchant (dealer) models of the MBCarKit car backend (outside code, no source
 * here).
 */
package com.ixtatia.mbcarkit.business.model.merchants

data class Merchant(
    val id: String?,
    val legalName: String?,
    val address: Address?,
    val communication: Communication?,
    val openingHours: OpeningHours?
)

data class Address(val street: String?, val zipCode: String?, val city: String?, val countryCode: String?)

data class Communication(val phone: String?, val email: String?)

/** The opening of each weekday; a day without an entry is unknown. */
data class OpeningHours(
    val monday: Day? = null,
    val tuesday: Day? = null,
    val wednesday: Day? = null,
    val thursday: Day? = null,
    val friday: Day? = null,
    val saturday: Day? = null,
    val sunday: Day? = null
)

/** [status] is "OPEN" or "CLOSED"; [periods] the opening times of the day. */
data class Day(val status: String?, val periods: List<Period>?)

/** From and until as "HH:mm". */
data class Period(val from: String?, val until: String?)
