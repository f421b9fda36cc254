/*
 * Wraps a list of location suggestion items as one result.
 */
package com.ixtatia.ris.driverlog.android.entities.poi

data class SearchLocationResult(val resultItems: List<LocationAutoSuggestItem>)
