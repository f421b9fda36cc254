/*
 * Sends merged trip data to the logbook API and emits one result to the collector. On success the
 * body is mapped with mapMergedTripResult. On failure the raw error body is parsed with gson into
 * an ApiMergeError, and its entity form is attached to the API error.
 */
package com.ixtatia.ris.driverlog.android.fw_network_logbook.datasource

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.trip.SaveMergedTripData
import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.mapToApiData
import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.mapToEntity
import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.trip.ApiMergeError
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody.Companion.toResponseBody

internal suspend fun LogbookApiDatasource.saveMergedTrip(
    collector: FlowCollector<AppResult<*>>,
    saveMergedTripData: SaveMergedTripData
) {
    collector.emit(
        safeCallApi(
            service.mergeTrips(saveMergedTripData.mapToApiData())
        ).map {
            it.mapMergedTripResult()
        }.mapError { apiError ->
            val mergeError = apiError.errorResponse?.toResponseBody()?.charStream()?.let { reader ->
                gson.fromJson<ApiMergeError?>(
                    reader,
                    object : TypeToken<ApiMergeError>() {}.type
                )
            } ?: return@mapError apiError
            // This line is reached only when a parsed merge error exists. A missing error body, or
            // one that parses to null, returns the original error unchanged.
            apiError.copy(errorFromApi = mergeError.mapToEntity())
        })
}
