/*
 * Answers location search and address lookups for LocationApiDatasource by calling MapsService
 * through safeCallApi from BaseApiDatasource, then mapping each response model to an entity with
 * mapToEntity inside the returned AppResult. The two search methods return cold flows that run on
 * the IO dispatcher, while the address lookup is a suspend call that switches to IO itself.
 */
package com.ixtatia.ris.driverlog.android.fw_network_maps.datasource

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.poi.HereMapsAddress
import com.ixtatia.ris.driverlog.android.entities.poi.SearchLocationRequestData
import com.ixtatia.ris.driverlog.android.entities.poi.SearchLocationResult
import com.ixtatia.ris.driverlog.android.fw_network_base.datasource.BaseApiDatasource
import com.ixtatia.ris.driverlog.android.fw_network_maps.model.mapToEntity
import com.ixtatia.ris.driverlog.android.fw_network_maps.utils.service.MapsService
import com.ixtatia.ris.driverlog.android.fw_network_maps.utils.service.MapsServiceCreatorProvider
import com.ixtatia.ris.driverlog.android.interactor.datasource.network.LocationApiDatasource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MapsApiDatasource(
    serviceCreatorProvider: MapsServiceCreatorProvider
) : BaseApiDatasource, LocationApiDatasource {

    /**
     * The provider's service is read only on first access, which happens inside a flow or
     * withContext block, and is then reused by every call.
     */
    private val service: MapsService by lazy { serviceCreatorProvider.service }

    /**
     * The flow is cold, so the request is sent only when it is collected, and again on each new
     * collection.
     */
    override fun getLocationSearchAutoSuggestFromQuery(
        searchLocationRequestData: SearchLocationRequestData
    ): Flow<AppResult<SearchLocationResult>> = flow {

        // Coordinates are passed as "lat,long"
        val result = safeCallApi(
            call = service.getLocationsAutoSuggestsForQuery(
                searchLocationRequestData.query,
                "${searchLocationRequestData.lat},${searchLocationRequestData.long}"
            )
        ).map {
            it.mapToEntity()
        }

        // A single value is emitted, after which the flow completes.
        emit(result)
    }.flowOn(Dispatchers.IO)

    /**
     * This works like the query search, but the service gets a whole URL instead of a query and
     * coordinates.
     */
    override fun getLocationSearchAutoSuggestFromUrl(
        url: String
    ): Flow<AppResult<SearchLocationResult>> = flow {

        val result = safeCallApi(
            call = service.getLocationsAutoSuggestsForUrl(url)
        ).map {
            it.mapToEntity()
        }

        emit(result)
    }.flowOn(Dispatchers.IO)

    /**
     * This returns one result directly instead of a flow and runs the call on the IO dispatcher.
     */
    override suspend fun getLocationAddressFromUrl(url: String): AppResult<HereMapsAddress> =
        withContext(Dispatchers.IO) {
            safeCallApi(
                service.getLocationAddressFromUrl(url)
            ).map {
                // Only the response's nested location is converted into the returned address.
                it.location.mapToEntity()
            }
        }
}
