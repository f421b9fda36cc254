package com.ixtatia.ris.driverlog.android.fw_network_logbook.datasource

import retrofit2.Response

// The response content is not used.
internal suspend fun editTripAttributesResponse(response: Response<*>) = Unit
