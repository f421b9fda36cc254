/*
 * Sends a failed POI edit to the datasource's onSavePoiError, the handling that
 * CreatePoiErrorHandler also uses.
 */
package com.ixtatia.ris.driverlog.android.fw_network_logbook.datasource

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult

internal class EditPoiErrorHandler(private val datasource: LogbookApiDatasource) {
    suspend operator fun invoke(error: AppResult.Error) =
        datasource.onSavePoiError(error)
}
