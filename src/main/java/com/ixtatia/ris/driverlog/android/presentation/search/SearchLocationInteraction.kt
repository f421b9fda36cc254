/*
 * Declares the callback through which a tapped location search suggestion is reported back.
 */
package com.ixtatia.ris.driverlog.android.presentation.search

import com.ixtatia.ris.driverlog.android.entities.poi.LocationAutoSuggestItem

interface SearchLocationInteraction {
    fun onSearchResultClicked(searchLocationResultItem: LocationAutoSuggestItem)
}
