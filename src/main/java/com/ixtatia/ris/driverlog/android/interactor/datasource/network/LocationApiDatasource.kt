/*
 * Searches for locations over the network. Auto-suggest results arrive as Flows of AppResult,
 * built from either a request object or a URL. Resolving an address from a URL is a single suspend
 * call that returns a HereMapsAddress.
 */
package com.ixtatia.ris.driverlog.android.interactor.datasource.network

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.poi.HereMapsAddress
import com.ixtatia.ris.driverlog.android.entities.poi.SearchLocationRequestData
import com.ixtatia.ris.driverlog.android.entities.poi.SearchLocationResult

import kotlinx.coroutines.flow.Flow

interface LocationApiDatasource {
    fun getLocationSearchAutoSuggestFromQuery(searchLocationRequestData: SearchLocationRequestData): Flow<AppResult<SearchLocationResult>>
    fun getLocationSearchAutoSuggestFromUrl(url: String): Flow<AppResult<SearchLocationResult>>
    suspend fun getLocationAddressFromUrl(url: String): AppResult<HereMapsAddress>
}
