/*
 * Pairs a list of Trip items with a count that is kept separately from the list's size.
 */
package com.ixtatia.ris.driverlog.android.entities.todo

import com.ixtatia.ris.driverlog.android.entities.Trip

data class TodoTripData(val items: List<Trip>, val count: Int)
