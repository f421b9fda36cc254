/*
 * Reduces a bulk POI delete response to Unit and reads nothing from it.
 */
package com.ixtatia.ris.driverlog.android.fw_network_logbook.datasource

import retrofit2.Response

internal class DeletePoisResponseMapper {

    suspend operator fun invoke(response: Response<Unit>): Unit =
        Unit
}
