/*
 * Passes a failed POI create to the datasource's onSavePoiError, which EditPoiErrorHandler also
 * uses.
 */
package com.ixtatia.ris.driverlog.android.fw_network_logbook.datasource

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult

internal class CreatePoiErrorHandler(private val datasource: LogbookApiDatasource) {
    suspend operator fun invoke(error: AppResult.Error) =
        datasource.onSavePoiError(error)
}
