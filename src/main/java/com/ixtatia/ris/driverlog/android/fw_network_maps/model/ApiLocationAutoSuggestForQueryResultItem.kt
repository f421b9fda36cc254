/*
 * Gson model for one autosuggest entry, shared by both response shapes; mapToEntity keeps position
 * only when it has exactly two values, and resolves type through HereMapResultType.getType.
 */
package com.ixtatia.ris.driverlog.android.fw_network_maps.model

import com.google.gson.annotations.SerializedName

data class ApiLocationAutoSuggestForQueryResultItem(
    @SerializedName("title") val title: String,
    @SerializedName("vicinity") val vicinity: String?,
    @SerializedName("completion") val completion: String?,
    @SerializedName("href") val addressHref: String,
    @SerializedName("position") val position: List<Double>?,
    @SerializedName("type") val type: String
)
