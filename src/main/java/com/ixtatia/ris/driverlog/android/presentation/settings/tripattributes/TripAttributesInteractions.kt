/*
 * Declares one callback taking the clicked trip attribute string, which TripAttributesViewModel
 * implements.
 */
package com.ixtatia.ris.driverlog.android.presentation.settings.tripattributes

interface TripAttributesInteractions {
    fun onTripAttributeClicked(tripAttribute: String)
}
