package com.ixtatia.ris.driverlog.android.presentation.todo

import com.ixtatia.ris.driverlog.android.entities.Trip

interface TodoInteractions {
    fun onShowTripDetails(trip: Trip)
    /**
     * The outcome is reported through exactly one of the callbacks, not through a return value.
     */
    fun onCategorizeTrip(trip: Trip, onSuccess: () -> Unit, onError: () -> Unit)
    fun onTripCategorized(trip: Trip)
}
