/*
 * Gson payload describing the app, device, session and locale context. The SerializedName keys fix
 * the JSON names, and every field except nameOfApp defaults to an empty string, so callers must
 * always supply it.
 */
package com.ixtatia.mbsupportkit.common

import com.google.gson.annotations.SerializedName

class CompassDto(
    @SerializedName("CLID") val clID: String = "",
    @SerializedName("language") val language: String = "",
    @SerializedName("market") val market: String = "",
    @SerializedName("nameOfApp") val nameOfApp: String,
    @SerializedName("nameOfDevice") val nameOfDevice: String = "",
    @SerializedName("os") val os: String = "",
    @SerializedName("sessionID") val sessionID: String = "",
    @SerializedName("versionOfApp") val versionOfApp: String = "",
    @SerializedName("vin") val vin: String = ""
)
