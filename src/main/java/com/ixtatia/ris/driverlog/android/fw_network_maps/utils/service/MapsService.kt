/*
 * Declares the places calls as Retrofit Calls, which the caller must execute or enqueue.
 */
package com.ixtatia.ris.driverlog.android.fw_network_maps.utils.service

import com.ixtatia.ris.driverlog.android.fw_network_maps.model.ApiHereMapsLocationResponse
import com.ixtatia.ris.driverlog.android.fw_network_maps.model.ApiLocationAutoSuggestForQueryResult
import com.ixtatia.ris.driverlog.android.fw_network_maps.model.ApiLocationAutoSuggestForUrlResult
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface MapsService {

    @GET
    fun getLocationAddressFromUrl(
        @Url url: String
    ): Call<ApiHereMapsLocationResponse>

    @GET("autosuggest/")
    fun getLocationsAutoSuggestsForQuery(
        @Query(PATH_LOCATION_QUERY) query: String?,
        @Query(PATH_LOCATION_AT) latLng: String
    ): Call<ApiLocationAutoSuggestForQueryResult>

    @GET
    fun getLocationsAutoSuggestsForUrl(
        @Url url: String
    ): Call<ApiLocationAutoSuggestForUrlResult>
}
