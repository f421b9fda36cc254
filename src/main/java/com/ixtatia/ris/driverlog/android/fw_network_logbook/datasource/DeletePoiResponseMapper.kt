/*
 * Reduces the delete-POI response to Unit without reading anything from it.
 */
package com.ixtatia.ris.driverlog.android.fw_network_logbook.datasource

import retrofit2.Response

internal class DeletePoiResponseMapper {

    suspend operator fun invoke(response: Response<Unit>): Unit =
        Unit
}
