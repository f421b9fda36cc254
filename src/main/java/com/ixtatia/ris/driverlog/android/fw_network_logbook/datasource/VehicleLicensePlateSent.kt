package com.ixtatia.ris.driverlog.android.fw_network_logbook.datasource

import retrofit2.Response

// The response is not evaluated.
internal suspend fun Response<*>.vehicleLicensePlateSent() {
}
