/*
 * Updates an existing POI: the id from EditPoiData addresses the record, the whole EditPoiData is
 * mapped to its API form, and the service call runs through the datasource's wrapper.
 */
package com.ixtatia.ris.driverlog.android.fw_network_logbook.datasource

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.poi.EditPoiData
import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.mapToApiData

internal class EditPoiAction(
    private val datasource: LogbookApiDatasource,
    private val editPoiData: EditPoiData
) {
    /**
     * The response is reduced to Unit, and errors go to the same onSavePoiError handler that
     * creates use.
     */
    suspend operator fun invoke(): AppResult<Unit> =
        datasource.safeCallApiForResponse(
            datasource
                .service
                .editPoi(
                    editPoiData.id, mapToApiData(
                        editPoiData
                    )
                )
        )
            .map(EditPoiResponseMapper()::invoke)
            .mapError(EditPoiErrorHandler(datasource)::invoke)
}
