/*
 * Declares the logbook REST API as a Retrofit interface, in which each method maps to one HTTP
 * request on a path relative to the Retrofit base URL. Each method returns a Call that does
 * nothing until the caller executes or enqueues it. Query and path names come from the private
 * constants at the top, so the wire names are kept in one place. The endpoints cover trips, points
 * of interest, user settings, vehicle and push notifications, and share no state. Retrofit builds
 * the implementation at runtime from these annotations, as LogbookServiceCreator does.
 */
package com.ixtatia.ris.driverlog.android.fw_network_logbook.utils.service

import com.ixtatia.ris.driverlog.android.fw_network_base.utils.SpecificTimeout
import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.general.ApiDeleteDriverlogData
import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.poi.ApiCreatePoiData
import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.poi.ApiDeletePoisData
import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.poi.ApiEditPoiData
import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.poi.ApiPoi
import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.push.ApiPushRegistrationToken
import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.push.ApiPushToken
import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.trip.ApiArchive
import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.trip.ApiEditTripData
import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.trip.ApiHasTrips
import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.trip.ApiSaveMergedTripData
import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.trip.ApiTodo
import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.trip.ApiTrip
import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.trip.ApiTripAttributes
import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.trip.ApiTripStatistics
import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.user.ApiUserSettings
import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.vehicle.ApiVehicleLicensePlate
import java.util.concurrent.TimeUnit
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

/**
 * Sent as orderBy when a caller omits it, which asks for the newest start time first; Retrofit
 * percent-encodes the space in the query string.
 */
private const val DEFAULT_TRIP_ORDER = "startDateTimeUtc desc"

private const val PATH_TRIP_ID = "tripId"
private const val PATH_TOP = "top"
private const val PATH_SKIP = "skip"
private const val PATH_FILTER = "filter"
private const val PATH_ORDER_BY = "orderBy"
private const val PATH_FROM = "from"
private const val PATH_TO = "to"
private const val PATH_EXPORT_FOR_ALL_CARS = "forAllCars"
private const val PATH_POI_ID = "poiId"
private const val PATH_REGISTRATION_ID = "registrationId"

interface LogbookService {

    @GET("trip/todo")
    fun getPaginatedTodoTrips(
        @Query(PATH_TOP) top: Int,
        @Query(PATH_SKIP) skip: Int,
        @Query(PATH_ORDER_BY) orderBy: String = DEFAULT_TRIP_ORDER
    ): Call<ApiTodo>

    /**
     * orderBy has a default but filter does not and comes after it, so a caller that keeps the
     * default order must pass filter by name.
     */
    @GET("trip")
    fun getPaginatedTrips(
        @Query(PATH_TOP) top: Int,
        @Query(PATH_SKIP) skip: Int,
        @Query(PATH_ORDER_BY) orderBy: String = DEFAULT_TRIP_ORDER,
        @Query(PATH_FILTER) filter: String
    ): Call<ApiArchive>

    @POST("trip/merge")
    fun mergeTrips(@Body mergedTripData: ApiSaveMergedTripData): Call<ApiTrip>

    /**
     * The caller picks the export format through the Accept header. A null from or to is left out
     * of the query, and forAllCars is sent as true or false. Streaming keeps Retrofit from
     * buffering the whole response, so the caller must read and close the ResponseBody.
     */
    @GET("trip/export")
    @SpecificTimeout(60, TimeUnit.SECONDS)
    @Streaming
    fun exportTrips(
        @Header("Accept") accept: String,
        @Query(PATH_FROM) from: String?,
        @Query(PATH_TO) to: String?,
        @Query(PATH_EXPORT_FOR_ALL_CARS) forAllCars: Boolean
    ): Call<ResponseBody>

    @GET("trip/hasTrips")
    fun hasTrips(): Call<ApiHasTrips>

    @GET("trip/stats")
    fun getTripStatistics(): Call<ApiTripStatistics>

    @GET("trip/{tripId}")
    fun getTrip(
        @Path(PATH_TRIP_ID) tripId: Int
    ): Call<ApiTrip>

    @PUT("trip/{tripId}")
    fun editTrip(
        @Path(PATH_TRIP_ID) tripId: Int,
        @Body editTripData: ApiEditTripData
    ): Call<Unit>

    @GET("trip/attributes")
    fun getTripAttributes(): Call<ApiTripAttributes>

    @PUT("trip/attributes")
    fun editTripAttributes(@Body apiTripAttributes: ApiTripAttributes): Call<Unit>

    @GET("poi")
    fun getPois(): Call<List<ApiPoi>>

    @POST("poi")
    fun createPoi(@Body apiCreatePoiData: ApiCreatePoiData): Call<Unit>

    @PUT("poi/{poiId}")
    fun editPoi(
        @Path(PATH_POI_ID) poiId: Int,
        @Body apiEditPoiData: ApiEditPoiData
    ): Call<Unit>

    @DELETE("poi/{poiId}")
    fun deletePoi(@Path(PATH_POI_ID) poiId: Int): Call<Unit>

    @HTTP(method = "DELETE", path = "poi", hasBody = true)
    fun deletePois(@Body apiDeletePoisData: ApiDeletePoisData): Call<Unit>

    @GET("user/settings")
    fun getUserSettings(): Call<ApiUserSettings>

    @PUT("user/settings")
    fun editUserSettings(@Body apiUserSettings: ApiUserSettings): Call<Unit>

    /**
     * Uses the same DELETE-with-body form as deletePois.
     */
    @HTTP(method = "DELETE", path = "user/data", hasBody = true)
    fun deleteDriverlogData(@Body deleteDriverlogData: ApiDeleteDriverlogData): Call<Unit>

    @PUT("vehicle")
    fun sendLicensePlate(@Body vehicleLicensePlate: ApiVehicleLicensePlate): Call<Unit>

    @PUT("notification/registration")
    fun sendPushToken(@Body pushToken: ApiPushToken): Call<ApiPushRegistrationToken>

    @DELETE("notification/registration")
    fun deletePushToken(@Query(PATH_REGISTRATION_ID) registrationToken: String): Call<Unit>
}
