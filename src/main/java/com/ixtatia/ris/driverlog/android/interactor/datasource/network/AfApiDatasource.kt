/*
 * Sends a push token, getting a String back, and deletes a push registration by its id.
 */
package com.ixtatia.ris.driverlog.android.interactor.datasource.network

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult

interface AfApiDatasource {
    suspend fun sendPushToken(token: String): AppResult<String>
    suspend fun deletePushToken(registrationId: String): AppResult<Unit>
}
