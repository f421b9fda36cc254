/*
 * Stand-in for the merchant (dealer) models of the MBCarKit car backend (outside code, no source
 * here): a dealer with its address, phone and opening hours.
 */
package com.ixtatia.mbcarkit.business.model.merchants

data class Merchant(
    val id: String,
    val legalName: String? = null,
    val address: Address? = null,
    val communication: Communication? = null,
    val openingHours: OpeningHours? = null
)

data class Address(val street: String? = null, val zipCode: String? = null, val city: String? = null)

data class Communication(val phone: String? = null)

/**
 * The opening hours of each weekday; a day the dealer did not report is null.
 */
data class OpeningHours(
    val monday: Day? = null,
    val tuesday: Day? = null,
    val wednesday: Day? = null,
    val thursday: Day? = null,
    val friday: Day? = null,
    val saturday: Day? = null,
    val sunday: Day? = null
)

/**
 * One day: its status ("OPEN" or "CLOSED") and its periods.
 */
data class Day(val status: String?, val periods: List<Period>? = null)

data class Period(val from: String?, val until: String?)
