/*
 * Discards the create-POI response, so the result carries only Unit.
 */
package com.ixtatia.ris.driverlog.android.fw_network_logbook.datasource

import retrofit2.Response

internal class CreatePoiResponseMapper {

    suspend operator fun invoke(response: Response<Unit>): Unit =
        Unit
}
