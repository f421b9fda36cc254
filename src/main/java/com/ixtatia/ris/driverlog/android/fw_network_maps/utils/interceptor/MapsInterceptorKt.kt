/*
 * Holds the header name, query parameter names and values that MapsInterceptor writes into each
 * maps request.
 */
package com.ixtatia.ris.driverlog.android.fw_network_maps.utils.interceptor

internal const val HERE_MAPS_ACCEPT_LANGUAGE_PARAM = "Accept-Language"
internal const val HERE_MAPS_LOCATION_APP_ID = "YOUR_HERE_APP_ID"
internal const val HERE_MAPS_LOCATION_APP_ID_PARAM = "app_id"
internal const val HERE_MAPS_LOCATION_APP_TOKEN = "YOUR_HERE_APP_CODE"
internal const val HERE_MAPS_LOCATION_APP_TOKEN_PARAM = "app_code"
