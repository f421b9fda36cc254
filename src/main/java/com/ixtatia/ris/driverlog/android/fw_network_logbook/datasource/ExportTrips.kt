/*
 * Returns the trip export response body as a raw byte stream for the caller to read.
 */
package com.ixtatia.ris.driverlog.android.fw_network_logbook.datasource

import okhttp3.ResponseBody

internal suspend fun exportTrips(body: ResponseBody) = body.byteStream()
