/*
 * Gson model for the URL-based autosuggest response, where results is one object rather than a
 * list.
 */
package com.ixtatia.ris.driverlog.android.fw_network_maps.model

import com.google.gson.annotations.SerializedName

data class ApiLocationAutoSuggestForUrlResult(
    @SerializedName("results") val results: ApiLocationAutoSuggestForUrlResultItem
)
