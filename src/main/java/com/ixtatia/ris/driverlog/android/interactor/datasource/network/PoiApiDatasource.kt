/*
 * Creates, lists, edits and deletes points of interest remotely, each as a suspend call that
 * returns an AppResult. Deletion works either on a single Int id or on a DeletePoisData batch.
 */
package com.ixtatia.ris.driverlog.android.interactor.datasource.network

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.poi.CreatePoiData
import com.ixtatia.ris.driverlog.android.entities.poi.DeletePoisData
import com.ixtatia.ris.driverlog.android.entities.poi.EditPoiData
import com.ixtatia.ris.driverlog.android.entities.poi.Poi

interface PoiApiDatasource {
    suspend fun createPoi(createPoiData: CreatePoiData): AppResult<Unit>
    suspend fun getPois(): AppResult<List<Poi>>
    suspend fun editPoi(editPoiData: EditPoiData): AppResult<Unit>
    suspend fun deletePoi(poiId: Int): AppResult<Unit>
    suspend fun deletePois(deletePoisData: DeletePoisData): AppResult<Unit>
}
