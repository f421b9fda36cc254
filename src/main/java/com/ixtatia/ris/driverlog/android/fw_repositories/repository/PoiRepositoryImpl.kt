/*
 * Implements PoiRepository by handing each call to one of three datasources. POI create, read,
 * edit and delete go to the POI API datasource, and suggestion and address lookups by query or URL
 * go to the location API datasource. The last location, location updates and reverse geocoding of
 * a geolocation go to the device location datasource. Only getLocationAddressFromGeolocation
 * reshapes its result; every other method returns the datasource result unchanged, and the class
 * keeps no state of its own.
 */
package com.ixtatia.ris.driverlog.android.fw_repositories.repository

import com.ixtatia.ris.driverlog.android.entities.Geolocation
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.poi.CreatePoiData
import com.ixtatia.ris.driverlog.android.entities.poi.DeletePoisData
import com.ixtatia.ris.driverlog.android.entities.poi.EditPoiData
import com.ixtatia.ris.driverlog.android.entities.poi.HereMapsAddress
import com.ixtatia.ris.driverlog.android.entities.poi.LocationUpdatesConfig
import com.ixtatia.ris.driverlog.android.entities.poi.Poi
import com.ixtatia.ris.driverlog.android.entities.poi.SearchLocationRequestData
import com.ixtatia.ris.driverlog.android.entities.poi.SearchLocationResult
import com.ixtatia.ris.driverlog.android.interactor.datasource.device.LocationDeviceDatasource
import com.ixtatia.ris.driverlog.android.interactor.datasource.network.LocationApiDatasource
import com.ixtatia.ris.driverlog.android.interactor.datasource.network.PoiApiDatasource
import com.ixtatia.ris.driverlog.android.interactor.repository.PoiRepository
import com.ixtatia.ris.driverlog.android.ui_common.utils.helper.AddressHelper

import kotlinx.coroutines.flow.Flow

/**
 * The three datasources are injected and never replaced, so the choice of backend for each call is
 * fixed when the repository is built.
 */
class PoiRepositoryImpl(
    private val poiApiDatasource: PoiApiDatasource,
    private val locationDeviceDatasource: LocationDeviceDatasource,
    private val locationApiDatasource: LocationApiDatasource
) : PoiRepository {

    override suspend fun getPois(): AppResult<List<Poi>> =
        poiApiDatasource.getPois()

    /**
     * Suggestion lookups come back as a Flow straight from the datasource, so callers collect them
     * rather than awaiting a single result as with the suspend methods.
     */
    override fun getLocationSearchAutoSuggestFromQuery(searchLocationRequestData: SearchLocationRequestData): Flow<AppResult<SearchLocationResult>> =
        locationApiDatasource.getLocationSearchAutoSuggestFromQuery(searchLocationRequestData)

    override fun getLocationSearchAutoSuggestFromUrl(url: String): Flow<AppResult<SearchLocationResult>> =
        locationApiDatasource.getLocationSearchAutoSuggestFromUrl(url)

    override suspend fun getLocationAddressFromUrl(url: String): AppResult<HereMapsAddress> =
        locationApiDatasource.getLocationAddressFromUrl(url)

    override suspend fun getLastUserLocation(): AppResult<Geolocation> =
        locationDeviceDatasource.getLastUserLocation()

    override suspend fun getUserLocationUpdates(locationUpdatesConfig: LocationUpdatesConfig): AppResult<Geolocation> =
        locationDeviceDatasource.getUserLocationUpdates(locationUpdatesConfig)

    override suspend fun editPoi(editPoiData: EditPoiData): AppResult<Unit> =
        poiApiDatasource.editPoi(editPoiData)

    override suspend fun createPoi(createPoiData: CreatePoiData): AppResult<Unit> =
        poiApiDatasource.createPoi(createPoiData)

    /**
     * A single POI is deleted by its id, while deletePois takes the DeletePoisData wrapper; both
     * return whatever result the API datasource gives.
     */
    override suspend fun deletePoi(poiId: Int): AppResult<Unit> =
        poiApiDatasource.deletePoi(poiId)

    override suspend fun deletePois(deletePoisData: DeletePoisData): AppResult<Unit> =
        poiApiDatasource.deletePois(deletePoisData)

    /**
     * The datasource's address value is turned into the display String by
     * AddressHelper.buildAddress inside map, so the formatting is applied to the success value and
     * the result type changes to String.
     */
    override suspend fun getLocationAddressFromGeolocation(geolocation: Geolocation): AppResult<String> =
        locationDeviceDatasource.getLocationAddressFromGeolocation(geolocation).map {
            AddressHelper.buildAddress(it)
        }
}
