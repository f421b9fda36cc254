/*
 * Gson payload carrying a user's feedback text along with user, market, language, app and device
 * details. All fields default to empty strings, so any of them may be left out at construction.
 */
package com.ixtatia.mbsupportkit.common

import com.google.gson.annotations.SerializedName

class FeedbackDto(
    @SerializedName("userFeedback") val userFeedback: String = "",
    @SerializedName("userId") val userId: String = "",
    @SerializedName("market") val market: String = "",
    @SerializedName("language") val language: String = "",
    @SerializedName("appName") val appName: String = "",
    @SerializedName("appVersion") val appVersion: String = "",
    @SerializedName("deviceName") val deviceName: String = "",
    @SerializedName("os") val os: String = ""
)
