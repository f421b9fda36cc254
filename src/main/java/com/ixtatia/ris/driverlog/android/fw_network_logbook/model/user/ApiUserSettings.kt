/*
 * Carries two boolean user settings, each bound by Gson to the JSON key of the same name.
 */
package com.ixtatia.ris.driverlog.android.fw_network_logbook.model.user

import com.google.gson.annotations.SerializedName

data class ApiUserSettings(
    @SerializedName("poiBusinessAutosave") val poiBusinessAutosave: Boolean,
    @SerializedName("poiCommuteMapping") val poiCommuteMapping: Boolean
)
