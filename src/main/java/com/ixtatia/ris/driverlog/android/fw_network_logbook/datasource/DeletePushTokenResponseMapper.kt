/*
 * Drops the delete-push-token response and returns Unit whatever it contains.
 */
package com.ixtatia.ris.driverlog.android.fw_network_logbook.datasource

import retrofit2.Response

internal class DeletePushTokenResponseMapper {

    suspend operator fun invoke(response: Response<Unit>): Unit =
        Unit
}
