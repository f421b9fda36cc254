/*
 * Wraps the items list of the URL-based response; each item reuses the query result item model.
 */
package com.ixtatia.ris.driverlog.android.fw_network_maps.model

import com.google.gson.annotations.SerializedName

data class ApiLocationAutoSuggestForUrlResultItem(
    @SerializedName("items") val items: List<ApiLocationAutoSuggestForQueryResultItem>
)
