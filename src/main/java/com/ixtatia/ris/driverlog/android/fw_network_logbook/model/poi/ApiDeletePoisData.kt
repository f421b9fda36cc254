/*
 * Wraps integer ids under a single JSON key, ids, for Gson.
 */
package com.ixtatia.ris.driverlog.android.fw_network_logbook.model.poi

import com.google.gson.annotations.SerializedName

data class ApiDeletePoisData(
    @SerializedName("ids")
    val ids: List<Int>
)
