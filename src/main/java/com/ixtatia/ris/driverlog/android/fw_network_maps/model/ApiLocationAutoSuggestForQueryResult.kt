/*
 * Gson model for a query autosuggest response; mapToEntity maps each result into
 * SearchLocationResult.
 */
package com.ixtatia.ris.driverlog.android.fw_network_maps.model

import com.google.gson.annotations.SerializedName

data class ApiLocationAutoSuggestForQueryResult(@SerializedName("results") val results: List<ApiLocationAutoSuggestForQueryResultItem>)
