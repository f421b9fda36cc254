/*
 * Names the two list states a TripDate can be in.
 */
package com.ixtatia.ris.driverlog.android.entities

enum class TripState {
    TODO,
    ARCHIVE
}
