/*
 * Three trip categories for the database model: private, business and commute.
 */
package com.ixtatia.ris.driverlog.android.fw_database_room.model.trip

enum class DbTripType {
    PRIVATE,
    BUSINESS,
    COMMUTE

}
