/*
 * Yields Unit for the edit-POI response without reading its status or body.
 */
package com.ixtatia.ris.driverlog.android.fw_network_logbook.datasource

import retrofit2.Response

internal class EditPoiResponseMapper {

    suspend operator fun invoke(response: Response<Unit>): Unit =
        Unit
}
