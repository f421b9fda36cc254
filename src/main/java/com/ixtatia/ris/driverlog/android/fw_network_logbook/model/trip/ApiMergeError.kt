/*
 * Gson model for a failure reason code, made Serializable so it can pass through Java object
 * serialization.
 */
package com.ixtatia.ris.driverlog.android.fw_network_logbook.model.trip

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ApiMergeError(
    @SerializedName("failureReasonCode")
    val failureReasonCode: String
) : Serializable
