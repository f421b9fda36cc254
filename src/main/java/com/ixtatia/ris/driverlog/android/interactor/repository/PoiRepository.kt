/*
 * Declares access to stored points of interest and to location lookups. Create, edit, delete and
 * lookup calls suspend and return a single AppResult. The two auto-suggest searches return a Flow,
 * so a caller collects the suggestions as they are emitted. Addresses can be resolved from a URL
 * or from a Geolocation, and the two paths give different result types.
 */
package com.ixtatia.ris.driverlog.android.interactor.repository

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

import kotlinx.coroutines.flow.Flow

interface PoiRepository {

    suspend fun getPois(): AppResult<List<Poi>>
    suspend fun deletePoi(poiId: Int): AppResult<Unit>
    /**
     * This is the batch form of deletePoi; the ids travel inside DeletePoisData rather than as a
     * single Int.
     */
    suspend fun deletePois(deletePoisData: DeletePoisData): AppResult<Unit>
    suspend fun getLastUserLocation(): AppResult<Geolocation>
    /**
     * Despite its name, it returns one AppResult rather than a Flow, so a caller that needs
     * repeated positions must call it again.
     */
    suspend fun getUserLocationUpdates(locationUpdatesConfig: LocationUpdatesConfig): AppResult<Geolocation>
    fun getLocationSearchAutoSuggestFromQuery(searchLocationRequestData: SearchLocationRequestData): Flow<AppResult<SearchLocationResult>>
    /**
     * Gives the same result type as the query-based search, but it starts from a URL instead of
     * SearchLocationRequestData.
     */
    fun getLocationSearchAutoSuggestFromUrl(url: String): Flow<AppResult<SearchLocationResult>>
    suspend fun getLocationAddressFromUrl(url: String): AppResult<HereMapsAddress>
    /**
     * Gives a plain String, whereas the URL-based lookup gives a structured HereMapsAddress.
     */
    suspend fun getLocationAddressFromGeolocation(geolocation: Geolocation): AppResult<String>
    suspend fun createPoi(createPoiData: CreatePoiData): AppResult<Unit>
    suspend fun editPoi(editPoiData: EditPoiData): AppResult<Unit>
}
