/*
 * Creates a POI on the logbook service by mapping CreatePoiData to its API form and passing the
 * service call through the datasource's safeCallApiForResponse wrapper.
 */
package com.ixtatia.ris.driverlog.android.fw_network_logbook.datasource

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.poi.CreatePoiData
import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.mapToApiData

internal class CreatePoiAction(
    private val datasource: LogbookApiDatasource,
    private val createPoiData: CreatePoiData
) {
    /**
     * The response is reduced to Unit, and errors go to onSavePoiError, which edits share.
     */
    suspend operator fun invoke(): AppResult<Unit> =
        datasource.safeCallApiForResponse(
            datasource.service.createPoi(mapToApiData(createPoiData))
        )
            .map(CreatePoiResponseMapper()::invoke)
            .mapError(CreatePoiErrorHandler(datasource)::invoke)
}
