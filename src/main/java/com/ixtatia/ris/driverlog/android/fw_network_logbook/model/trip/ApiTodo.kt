/*
 * Gson-mapped list of ApiTrip items, with count read as its own field.
 */
package com.ixtatia.ris.driverlog.android.fw_network_logbook.model.trip

import com.google.gson.annotations.SerializedName

data class ApiTodo(
    @SerializedName("items")
    val items: List<ApiTrip>,

    @SerializedName("count")
    val count: Int
)
