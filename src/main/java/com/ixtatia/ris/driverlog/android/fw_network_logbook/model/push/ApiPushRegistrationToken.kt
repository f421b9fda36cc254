/*
 * Gson model that maps the JSON key id to a nullable registrationId.
 */
package com.ixtatia.ris.driverlog.android.fw_network_logbook.model.push

import com.google.gson.annotations.SerializedName

data class ApiPushRegistrationToken(
    @SerializedName("id")
    val registrationId: String?
)
