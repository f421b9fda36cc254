/*
 * Implements the trip, POI, user, settings, push, export, vehicle and statistics network data
 * sources on top of LogbookService. Each call is wrapped by safeCallApi or safeCallApiForResponse
 * into an AppResult, and successful payloads are mapped to entities or discarded to Unit. The
 * service and Gson are resolved lazily on first use. Most suspend methods switch to
 * Dispatchers.IO, and the three Flow methods emit one result per collection on IO through flowOn.
 * POI save failures and trip merge failures have their raw error body parsed with Gson to add a
 * more specific reason or value.
 */
package com.ixtatia.ris.driverlog.android.fw_network_logbook.datasource

import com.ixtatia.ris.driverlog.android.entities.EditTripData
import com.ixtatia.ris.driverlog.android.entities.Trip
import com.ixtatia.ris.driverlog.android.entities.archive.ArchiveTripData
import com.ixtatia.ris.driverlog.android.entities.export.ExportCarType
import com.ixtatia.ris.driverlog.android.entities.export.ExportTripData
import com.ixtatia.ris.driverlog.android.entities.general.DeleteDriverlogData
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.poi.CreatePoiData
import com.ixtatia.ris.driverlog.android.entities.poi.DeletePoisData
import com.ixtatia.ris.driverlog.android.entities.poi.EditPoiData
import com.ixtatia.ris.driverlog.android.entities.poi.Poi
import com.ixtatia.ris.driverlog.android.entities.settings.tripattributes.TripAttributes
import com.ixtatia.ris.driverlog.android.entities.statistics.TripStatisticsData
import com.ixtatia.ris.driverlog.android.entities.todo.TodoTripData
import com.ixtatia.ris.driverlog.android.entities.trip.SaveMergedTripData
import com.ixtatia.ris.driverlog.android.entities.user.UserSettings
import com.ixtatia.ris.driverlog.android.entities.vehicle.VehicleLicensePlate
import com.ixtatia.ris.driverlog.android.fw_network_base.datasource.BaseApiDatasource
import com.ixtatia.ris.driverlog.android.fw_network_base.utils.gson.GsonProvider
import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.mapToApiData
import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.mapToEntity
import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.poi.ApiCreateEditPoiResponse
import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.trip.ApiMergeError
import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.push.ApiPushToken
import com.ixtatia.ris.driverlog.android.fw_network_logbook.utils.service.LogbookService
import com.ixtatia.ris.driverlog.android.fw_network_logbook.utils.service.LogbookServiceCreatorProvider
import com.ixtatia.ris.driverlog.android.interactor.datasource.network.AfApiDatasource
import com.ixtatia.ris.driverlog.android.interactor.datasource.network.DEFAULT_POI_NUM_ADDRESSES
import com.ixtatia.ris.driverlog.android.interactor.datasource.network.POI_RESPONSE_CODE_FIRST_WORK
import com.ixtatia.ris.driverlog.android.interactor.datasource.network.POI_RESPONSE_CODE_NUMBER_HOME_ADDRESSES
import com.ixtatia.ris.driverlog.android.interactor.datasource.network.POI_RESPONSE_CODE_SAME_ADDRESS
import com.ixtatia.ris.driverlog.android.interactor.datasource.network.POI_RESPONSE_CODE_SAME_NAME
import com.ixtatia.ris.driverlog.android.interactor.datasource.network.PoiApiDatasource
import com.ixtatia.ris.driverlog.android.interactor.datasource.network.TripApiDatasource
import com.ixtatia.ris.driverlog.android.interactor.datasource.network.UserApiDatasource
import com.ixtatia.ris.driverlog.android.interactor.datasource.network.VehicleApiDatasource
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * One instance serves every listed datasource interface, so all of them share the same lazily
 * created service and Gson.
 */
class LogbookApiDatasource(private val gsonProvider: GsonProvider, serviceCreatorProvider: LogbookServiceCreatorProvider) :
    BaseApiDatasource,
    TripApiDatasource,
    PoiApiDatasource,
    UserApiDatasource,
    AfApiDatasource,
    VehicleApiDatasource {

    /**
     * serviceCreatorProvider is only captured by this initializer, so the service is obtained on
     * the first API call rather than at construction.
     */
    private val service: LogbookService by lazy {
        serviceCreatorProvider.service
    }

    /**
     * Gson is only read by the error-body parsing paths, so successful calls never force it to be
     * created.
     */
    private val gson: Gson by lazy {
        gsonProvider.gson
    }

    /**
     * The interface takes (skip, top) but the service is called with (top, skip); keep this order
     * or paging offsets and sizes swap. Unlike most methods here, it runs in the caller's
     * dispatcher.
     */
    override suspend fun getPaginatedTodoTrips(skip: Int, top: Int): AppResult<TodoTripData> =
        safeCallApi(service.getPaginatedTodoTrips(top, skip)).map { it.mapToEntity() }

    /**
     * Also runs in the caller's dispatcher; filter is passed by name, and the other service
     * parameters keep their defaults.
     */
    override suspend fun getPaginatedArchiveTrips(skip: Int, top: Int, filter: String): AppResult<ArchiveTripData> =
        safeCallApi(service.getPaginatedTrips(top, skip, filter = filter)).map { it.mapToEntity() }

    /**
     * The API model is mapped to a Trip entity only on success, and errors pass through unchanged.
     */
    override suspend fun getTrip(tripId: Int): AppResult<Trip> = withContext(Dispatchers.IO) {
        safeCallApi(service.getTrip(tripId))
            .map { it.mapToEntity() }
    }

    /**
     * The trip id is taken from the nested trip and passed apart from the mapped request body; map
     * { } drops the response so only success or failure remains.
     */
    override suspend fun editTrip(editTripData: EditTripData): AppResult<Unit> = withContext(Dispatchers.IO) {
        safeCallApiForResponse(service.editTrip(editTripData.trip.tripId, editTripData.mapToApiData()))
            .map { }
    }

    /**
     * The whole POI list is returned in one call, with no paging.
     */
    override suspend fun getPois(): AppResult<List<Poi>> = withContext(Dispatchers.IO) {
        safeCallApi(service.getPois()).map { it.mapToEntity() }
    }

    override suspend fun editPoi(editPoiData: EditPoiData): AppResult<Unit> = withContext(Dispatchers.IO) {
        // mapError only rewrites failures, so the specific POI reason is set before map turns
        // success into Unit.
        safeCallApiForResponse(service.editPoi(editPoiData.id, editPoiData.mapToApiData()))
            .mapError(::onSavePoiError)
            .map { }
    }

    /**
     * Shares onSavePoiError with editPoi, so create and edit failures carry the same specific
     * reasons.
     */
    override suspend fun createPoi(createPoiData: CreatePoiData): AppResult<Unit> = withContext(Dispatchers.IO) {
        safeCallApiForResponse(service.createPoi(createPoiData.mapToApiData()))
            .mapError(::onSavePoiError)
            .map { }
    }

    // Maps the backend's POI validation error codes to specific error reasons
    private fun onSavePoiError(error: AppResult.Error): AppResult.Error {
        // Only the four known codes are rewritten, and copy keeps the code and other fields. For
        // example, an error with POI_RESPONSE_CODE_SAME_NAME keeps everything and gains
        // Reason.PoiSameName, while any other code is returned as is.
        return when (error.code) {
            POI_RESPONSE_CODE_SAME_NAME -> error.copy(reason = AppResult.Error.Reason.PoiSameName)
            POI_RESPONSE_CODE_SAME_ADDRESS -> error.copy(reason = AppResult.Error.Reason.PoiSameAddress)
            POI_RESPONSE_CODE_NUMBER_HOME_ADDRESSES -> {
                val response = parsePoiErrorResponse(error.errorResponse)
                // If the body cannot be parsed or numHomes is null, the reason falls back to
                // DEFAULT_POI_NUM_ADDRESSES.
                error.copy(reason = AppResult.Error.Reason.PoiNumberHomeAddresses(response?.numHomes ?: DEFAULT_POI_NUM_ADDRESSES))
            }
            POI_RESPONSE_CODE_FIRST_WORK -> {
                val response = parsePoiErrorResponse(error.errorResponse)
                // Address is empty and existing id null when the body cannot be parsed.
                error.copy(reason = AppResult.Error.Reason.PoiFirstWork(response?.address.orEmpty(), response?.existingId))
            }
            else -> error
        }
    }

    /**
     * Any exception raised while parsing yields null, so both callers fall back to their defaults
     * instead of failing.
     */
    private fun parsePoiErrorResponse(errorResponse: String?): ApiCreateEditPoiResponse? =
        try {
            // The anonymous TypeToken subclass captures the target type for Gson.
            val token = object : TypeToken<ApiCreateEditPoiResponse>() {}.type
            // The error string is wrapped in a ResponseBody only to get a character Reader for
            // Gson.
            gson.fromJson<ApiCreateEditPoiResponse>(errorResponse?.let { it.toResponseBody().charStream() }, token)
        } catch (exception: Exception) {
            null
        }

    /**
     * Deletes a single POI by id and discards the response.
     */
    override suspend fun deletePoi(poiId: Int): AppResult<Unit> =
        withContext(Dispatchers.IO) {
            safeCallApiForResponse(service.deletePoi(poiId))
                .map { }
        }

    /**
     * Deletes in bulk with one request whose body is mapped from deletePoisData.
     */
    override suspend fun deletePois(deletePoisData: DeletePoisData): AppResult<Unit> = withContext(Dispatchers.IO) {
        safeCallApiForResponse(service.deletePois(deletePoisData.mapToApiData()))
            .map { }
    }

    override suspend fun getUserSettings(): AppResult<UserSettings> = withContext(Dispatchers.IO) {
        safeCallApi(service.getUserSettings()).map { it.mapToEntity() }
    }

    override suspend fun editUserSettings(userSettings: UserSettings): AppResult<Unit> = withContext(Dispatchers.IO) {
        safeCallApiForResponse(service.editUserSettings(userSettings.mapToApiData()))
            .map { }
    }

    /**
     * A successful call whose response has no registration id becomes an empty string rather than
     * an error.
     */
    override suspend fun sendPushToken(token: String): AppResult<String> = withContext(Dispatchers.IO) {
        safeCallApi(service.sendPushToken(ApiPushToken(handle = token)))
            .map { it.pushRegistrationId().orEmpty() }
    }

    override suspend fun deletePushToken(registrationId: String): AppResult<Unit> = withContext(Dispatchers.IO) {
        safeCallApiForResponse(service.deletePushToken(registrationId))
            .map { }
    }

    /**
     * exportCarType is reduced to a boolean that is true only for ExportCarType.ALL. Only the
     * stream is returned, so the caller reads it after this method has left the IO context.
     */
    override suspend fun exportTrips(exportTripData: ExportTripData): AppResult<InputStream> = withContext(Dispatchers.IO) {
        safeCallApi(service.exportTrips(exportTripData.accept.value, exportTripData.from, exportTripData.to, exportTripData.exportCarType == ExportCarType.ALL))
            .map { it.byteStream() }
    }

    override suspend fun getTripAttributes(): AppResult<TripAttributes> = withContext(Dispatchers.IO) {
        safeCallApi(service.getTripAttributes()).map { it.mapToEntity() }
    }

    override suspend fun editTripAttributes(tripAttributes: TripAttributes): AppResult<Unit> = withContext(Dispatchers.IO) {
        safeCallApiForResponse(service.editTripAttributes(tripAttributes.mapToApiData()))
            .map { }
    }

    /**
     * The flow is cold, so the delete request is sent only when the flow is collected and again on
     * each collection. flowOn moves that upstream work to IO.
     */
    override fun deleteDriverlogData(deleteDriverlogData: DeleteDriverlogData): Flow<AppResult<Unit>> = flow {
        safeCallApi(service.deleteDriverlogData(deleteDriverlogData.mapToApiData()))
            .map { }.run {
                emit(this)
            }
    }.flowOn(Dispatchers.IO)

    /**
     * The mapped license plate is sent and the response is discarded to Unit.
     */
    override suspend fun sendVehicleLicensePlate(vehicleLicensePlate: VehicleLicensePlate): AppResult<Unit> = withContext(Dispatchers.IO) {
        safeCallApiForResponse(service.sendLicensePlate(vehicleLicensePlate.mapToApiData()))
            .map { }
    }

    override suspend fun getTripStatistics(): AppResult<TripStatisticsData> = withContext(Dispatchers.IO) {
        safeCallApi(service.getTripStatistics()).map { it.mapToEntity() }
    }

    /**
     * Like deleteDriverlogData, each collection makes a fresh request and emits one result.
     * hasTripsValue converts the successful response to the Boolean.
     */
    override fun hasTrips(): Flow<AppResult<Boolean>> = flow {
        safeCallApi(service.hasTrips())
            .map { hasTripsValue(it) }.run {
                emit(this)
            }
    }.flowOn(Dispatchers.IO)

    /**
     * Emits the saved trip, or the error with the server's reason as errorValue, once per collection.
     */
    override fun saveMergedTrip(saveMergedTripData: SaveMergedTripData): Flow<AppResult<Trip>> = flow {
        // mergeTrips runs inside the flow builder, so nothing is sent until collection.
        safeCallApi(service.mergeTrips(saveMergedTripData.mapToApiData()))
            .map { it.mapToEntity() }
            .mapError { apiError ->
                // The error body names the failure reason, e.g. {"failureReasonCode":"TOO_FEW_TRIPS"}.
                apiError.copy(errorValue = apiError.errorResponse?.let {
                    // runCatching turns a malformed or unexpected body into null. The following
                    // ?.mapToEntity is then skipped, leaving errorValue null while the error
                    // itself still propagates.
                    runCatching { gson.fromJson<ApiMergeError>(it.toResponseBody().charStream(), object : TypeToken<ApiMergeError>() {}.type) }.getOrNull()
                }?.mapToEntity())
            }.run {
                // Exactly one AppResult is emitted, success or error, and the flow then completes.
                emit(this)
            }
    }.flowOn(Dispatchers.IO)

}
