/*
 * Gson model for a push handle sent with a platform code and a list of tags.
 */
package com.ixtatia.ris.driverlog.android.fw_network_logbook.model.push

import com.google.gson.annotations.SerializedName

/**
 * Kotlin callers that omit platform or tags get this value and an empty list.
 */
private const val PLATFORM_ANDROID = 0

data class ApiPushToken(
    @SerializedName("platform")
    val platform: Int = PLATFORM_ANDROID,
    @SerializedName("handle")
    val handle: String?,
    @SerializedName("tags")
    val tags: List<String> = emptyList()
)
