/*
 * Gson model mapping the JSON "licenses" array to nullable libraries.
 */
package com.ixtatia.mbappfamily.legal.json

import com.google.gson.annotations.SerializedName

data class JsonLibraries (
    @SerializedName("licenses")
    val libraries: List<JsonLibrary>?
)
