/*
 * Trip categories, each pairing a numeric id with a text identifier.
 */
package com.ixtatia.ris.driverlog.android.entities

enum class TripType(val id: Int, val identifier: String) {
    PRIVATE(0, "Private"),
    COMMUTE(1, "Commute"),
    BUSINESS(2, "Business")
}
