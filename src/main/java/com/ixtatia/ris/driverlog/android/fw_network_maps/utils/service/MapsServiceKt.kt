/*
 * Query parameter names for the text and position of autosuggest calls.
 */
package com.ixtatia.ris.driverlog.android.fw_network_maps.utils.service

internal const val PATH_LOCATION_AT = "at"
internal const val PATH_LOCATION_QUERY = "q"
