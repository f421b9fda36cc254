/*
 * Collapses the edit-trip response to Unit without reading its status or body.
 */
package com.ixtatia.ris.driverlog.android.fw_network_logbook.datasource

import retrofit2.Response

internal class EditTripResponseMapper {

    suspend operator fun invoke(response: Response<Unit>): Unit =
        Unit
}
