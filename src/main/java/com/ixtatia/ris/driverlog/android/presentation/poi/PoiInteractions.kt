/*
 * Declares the callback a POI list item uses to report taps.
 */
package com.ixtatia.ris.driverlog.android.presentation.poi

import com.ixtatia.ris.driverlog.android.entities.poi.Poi

interface PoiInteractions {
    fun onPoiClicked(poi: Poi)
}
