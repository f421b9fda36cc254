/*
 * Declares trip access for the logbook: single trips, paged to-do and archive lists, editing,
 * merging, deletion, exports and statistics. Calls that run once suspend and return AppResult.
 * State that changes over time, such as open-task count, statistics, export download state and
 * whether any trips exist, is exposed as a Flow. Some operations return only Unit and leave their
 * outcome to a separate observer. requestTripStatistics carries no data, so the statistics
 * themselves are read from getTripStatistics. exportTrips carries none either, so progress is read
 * through getExportDownloadState or checkExportDownloadState. Paged lists come back as a Listing
 * and are bound to a CoroutineScope that the caller supplies.
 */
package com.ixtatia.ris.driverlog.android.interactor.repository

import com.ixtatia.ris.driverlog.android.entities.EditTripData
import com.ixtatia.ris.driverlog.android.entities.Trip
import com.ixtatia.ris.driverlog.android.entities.TripListItem
import com.ixtatia.ris.driverlog.android.entities.TripState
import com.ixtatia.ris.driverlog.android.entities.export.ExportDownloadState
import com.ixtatia.ris.driverlog.android.entities.export.ExportFilePathData
import com.ixtatia.ris.driverlog.android.entities.export.ExportHistoryFile
import com.ixtatia.ris.driverlog.android.entities.export.ExportTripData
import com.ixtatia.ris.driverlog.android.entities.general.DeleteDriverlogData
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.general.entitity.PagedListConfig
import com.ixtatia.ris.driverlog.android.entities.settings.tripattributes.TripAttributes
import com.ixtatia.ris.driverlog.android.entities.statistics.TripStatistics
import com.ixtatia.ris.driverlog.android.entities.trip.DeleteTripsData
import com.ixtatia.ris.driverlog.android.entities.trip.MergeTripsInternallyData
import com.ixtatia.ris.driverlog.android.entities.trip.SaveMergedTripData
import com.ixtatia.ris.driverlog.android.interactor.model.Listing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface TripRepository {
    suspend fun getTrip(tripId: Int): AppResult<Trip>
    suspend fun getTripAttributes(): AppResult<TripAttributes>
    suspend fun editTrip(editTripData: EditTripData): AppResult<Unit>
    suspend fun categorizeTrip(tripId: Int): AppResult<Unit>
    suspend fun editTripAttributes(tripAttributes: TripAttributes): AppResult<Unit>
    /**
     * The caller's CoroutineScope is passed in, so the paging work of the returned Listing is
     * bound to that scope; getArchiveTrips follows the same pattern.
     */
    suspend fun getTodoTrips(config: PagedListConfig, scope: CoroutineScope): Listing<TripListItem>
    suspend fun getArchiveTrips(config: PagedListConfig, scope: CoroutineScope): Listing<TripListItem>
    suspend fun exportTrips(exportTripData: ExportTripData): AppResult<Unit>
    suspend fun getExportDownloadHistoryFiles(exportFilePathData: ExportFilePathData): AppResult<List<ExportHistoryFile>>
    suspend fun storeExportDownloadHistoryFile(exportHistoryFile: ExportHistoryFile): AppResult<Unit>
    /**
     * Emits the saved Trip through a Flow, whereas mergeTripsInternally suspends and returns the
     * merged Trip directly.
     */
    fun saveMergedTrip(saveMergedTripData: SaveMergedTripData): Flow<AppResult<Trip>>
    suspend fun checkExportDownloadState(): AppResult<Unit>
    /**
     * Reports its outcome as Flow emissions of Unit results rather than as one suspended return.
     */
    fun deleteDriverlogData(deleteDriverlogData: DeleteDriverlogData): Flow<AppResult<Unit>>
    fun getOpenTaskCount(): Flow<AppResult<Int>>
    suspend fun requestTripStatistics(): AppResult<Unit>
    fun getTripStatistics(): Flow<AppResult<TripStatistics>>
    /**
     * Deletion by a DeleteTripsData selection is observed as a Flow, while removeAllTrips suspends
     * and yields an Int.
     */
    fun removeTrips(deleteTripsData: DeleteTripsData): Flow<AppResult<Unit>>
    /**
     * Selects the trips to remove by TripState and yields an Int on success.
     */
    suspend fun removeAllTrips(tripState: TripState): AppResult<Int>
    fun hasTrips(): Flow<AppResult<Boolean>>
    /**
     * Depends on ExportFilePathData, which UserRepository.getExportFilePathData can supply.
     */
    fun getNumberOfUnopenedFiles(exportFilePathData: ExportFilePathData): Flow<AppResult<Int>>
    /**
     * Export file ids are Long, whereas trip and POI ids are Int.
     */
    suspend fun deleteExportFiles(fileIds: List<Long>): AppResult<Unit>
    fun getExportDownloadState(): Flow<AppResult<ExportDownloadState>>
    /**
     * Returns no AppResult, so a failure is not reported to the caller through the usual result
     * type.
     */
    suspend fun updateFirstTodoTripPage()
    suspend fun mergeTripsInternally(mergeTripsInternallyData: MergeTripsInternallyData): AppResult<Trip>
}
