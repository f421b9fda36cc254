package com.ixtatia.ris.driverlog.android.interactor.datasource.network

import com.ixtatia.ris.driverlog.android.entities.EditTripData
import com.ixtatia.ris.driverlog.android.entities.Trip
import com.ixtatia.ris.driverlog.android.entities.archive.ArchiveTripData
import com.ixtatia.ris.driverlog.android.entities.export.ExportTripData
import com.ixtatia.ris.driverlog.android.entities.general.DeleteDriverlogData
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.settings.tripattributes.TripAttributes
import com.ixtatia.ris.driverlog.android.entities.statistics.TripStatisticsData
import com.ixtatia.ris.driverlog.android.entities.todo.TodoTripData
import com.ixtatia.ris.driverlog.android.entities.trip.SaveMergedTripData

import java.io.InputStream

import kotlinx.coroutines.flow.Flow

interface TripApiDatasource {

    /**
     * Paging is driven by the skip and top Ints, and the archive variant adds a filter String.
     */
    suspend fun getPaginatedTodoTrips(
        skip: Int,
        top: Int
    ): AppResult<TodoTripData>

    suspend fun getPaginatedArchiveTrips(
        skip: Int,
        top: Int,
        filter: String
    ): AppResult<ArchiveTripData>

    suspend fun getTrip(tripId: Int): AppResult<Trip>
    suspend fun editTrip(editTripData: EditTripData): AppResult<Unit>
    suspend fun getTripAttributes(): AppResult<TripAttributes>
    suspend fun editTripAttributes(tripAttributes: TripAttributes): AppResult<Unit>
    /**
     * Returns the export as a raw InputStream, which matches the input that
     * FileDeviceDatasource.writeResponseToFile writes to a file.
     */
    suspend fun exportTrips(exportTripData: ExportTripData): AppResult<InputStream>
    fun saveMergedTrip(saveMergedTripData: SaveMergedTripData): Flow<AppResult<Trip>>
    fun hasTrips(): Flow<AppResult<Boolean>>
    fun deleteDriverlogData(deleteDriverlogData: DeleteDriverlogData): Flow<AppResult<Unit>>

    suspend fun getTripStatistics(): AppResult<TripStatisticsData>
}
