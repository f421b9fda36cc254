/*
 * Bundles paging settings for a list, plus an optional trip filter that can be changed after
 * creation.
 */
package com.ixtatia.ris.driverlog.android.entities.general.entitity

import com.ixtatia.ris.driverlog.android.entities.archive.FilterTripData

private const val DEFAULT_PAGE_SIZE = 40

private const val DEFAULT_INITIAL_LOAD_POSITION = 0

/**
 * The first load defaults to twice pageSize, so the default of 40 gives 80 items.
 */
data class PagedListConfig(
    val enablePlaceholders: Boolean,
    val initialLoadPosition: Int = DEFAULT_INITIAL_LOAD_POSITION,
    val pageSize: Int = DEFAULT_PAGE_SIZE,
    val initialPageSize: Int = pageSize * 2,
    var filterTripData: FilterTripData? = null
)
