/*
 * Serves trip, export and statistics operations by sending each call to the network API, a local
 * cache, background work or device storage, and keeps related caches in step. To-do and archive
 * lists are built as paged LiveData over a cache data source, with a boundary callback that
 * supplies refresh and retry. Exporting takes two calls: exportTrips records a downloading state,
 * a notification and an in-progress history entry before it starts background work, and
 * checkExportDownloadState later marks the export done, drops unfinished entries and cancels the
 * notification. Removing to-do trips also lowers the open task count.
 */
package com.ixtatia.ris.driverlog.android.fw_repositories.repository

import androidx.paging.Config
import androidx.paging.toLiveData
import com.ixtatia.ris.driverlog.android.entities.EditTripData
import com.ixtatia.ris.driverlog.android.entities.TripListItem
import com.ixtatia.ris.driverlog.android.entities.TripState
import com.ixtatia.ris.driverlog.android.entities.export.ExportDownloadState
import com.ixtatia.ris.driverlog.android.entities.export.ExportFilePathData
import com.ixtatia.ris.driverlog.android.entities.export.ExportHistoryFile
import com.ixtatia.ris.driverlog.android.entities.export.ExportTripData
import com.ixtatia.ris.driverlog.android.entities.general.DeleteDriverlogData
import com.ixtatia.ris.driverlog.android.entities.general.LogbookDataSource
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.general.entitity.PagedListConfig
import com.ixtatia.ris.driverlog.android.entities.general.entitity.toSuccessResult
import com.ixtatia.ris.driverlog.android.entities.notification.LogbookNotificationChannel
import com.ixtatia.ris.driverlog.android.entities.notification.NotificationProgress
import com.ixtatia.ris.driverlog.android.entities.settings.tripattributes.TripAttributes
import com.ixtatia.ris.driverlog.android.entities.trip.DeleteTripsData
import com.ixtatia.ris.driverlog.android.entities.trip.MergeTripsInternallyData
import com.ixtatia.ris.driverlog.android.entities.trip.SaveMergedTripData
import com.ixtatia.ris.driverlog.android.fw_repositories.R
import com.ixtatia.ris.driverlog.android.fw_repositories.utils.ArchiveTripBoundaryCallback
import com.ixtatia.ris.driverlog.android.fw_repositories.utils.ToDoTripBoundaryCallback
import com.ixtatia.ris.driverlog.android.fw_repositories.utils.TodoTripManager
import com.ixtatia.ris.driverlog.android.interactor.datasource.background.BackgroundWorkDatasource
import com.ixtatia.ris.driverlog.android.interactor.datasource.cache.ArchiveTripCache
import com.ixtatia.ris.driverlog.android.interactor.datasource.cache.ExportDownloadCache
import com.ixtatia.ris.driverlog.android.interactor.datasource.cache.OpenTaskCountCache
import com.ixtatia.ris.driverlog.android.interactor.datasource.cache.TodoTripCache
import com.ixtatia.ris.driverlog.android.interactor.datasource.cache.TripStatisticsCache
import com.ixtatia.ris.driverlog.android.interactor.datasource.device.FileDeviceDatasource
import com.ixtatia.ris.driverlog.android.interactor.datasource.network.TripApiDatasource
import com.ixtatia.ris.driverlog.android.interactor.model.Listing
import com.ixtatia.ris.driverlog.android.interactor.notification.NotificationService
import com.ixtatia.ris.driverlog.android.interactor.repository.TripRepository
import com.ixtatia.ris.driverlog.android.ui_common.utils.helper.TripMergeHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

class TripRepositoryImpl(
    private val todoTripManager: TodoTripManager,
    private val tripApiDatasource: TripApiDatasource,
    private val backgroundWorkDatasource: BackgroundWorkDatasource,
    private val fileDeviceDatasource: FileDeviceDatasource,
    private val todoTripCache: TodoTripCache,
    private val tripStatisticsCache: TripStatisticsCache,
    private val archiveTripCache: ArchiveTripCache,
    private val openTaskCountCache: OpenTaskCountCache,
    private val exportDownloadCache: ExportDownloadCache,
    private val notificationService: NotificationService
) : TripRepository {

    override suspend fun getTrip(tripId: Int) =
        tripApiDatasource.getTrip(tripId)

    /**
     * Only server logbooks can be edited. The branch is chosen from the logbookDataSource carried
     * by the request.
     */
    override suspend fun editTrip(editTripData: EditTripData) =
        when (editTripData.logbookDataSource) {
            // The trip type sent is taken from the nested trip and replaces any tripType set on
            // editTripData itself.
            LogbookDataSource.SERVER -> tripApiDatasource.editTrip(
                editTripData.copy(tripType = editTripData.trip.tripType)
            )
            // Local logbooks get an empty error, and no datasource is called.
            LogbookDataSource.LOCAL -> AppResult.Error()
        }

    /**
     * The order matters: the export state, the notification and the placeholder history entry all
     * exist before the background work is scheduled, so observers see the download as running at
     * once.
     */
    override suspend fun exportTrips(exportTripData: ExportTripData): AppResult<Unit> {
        exportDownloadCache.insertExportState(ExportDownloadState.DOWNLOADING)
        notificationService.sendNotification(
            title = R.string.push_notification_export_download_started_title,
            message = R.string.push_notification_export_download_started_message,
            channelId = LogbookNotificationChannel.EXPORT_DOWNLOAD.channelId,
            image = R.drawable.dfb_ic_notification,
            notificationId = LogbookNotificationChannel.EXPORT_DOWNLOAD.notificationId,
            badgeCount = null,
            pendingIntent = null,
            progress = NotificationProgress(100, 0, true),
            dismissAble = false
        )
        // A placeholder entry with no name and no file path, marked in progress.
        // checkExportDownloadState later clears unfinished entries once the work is done.
        exportDownloadCache.insertExportHistoryFile(
            ExportHistoryFile(
                filePath = null,
                name = null,
                exportDateFrom = exportTripData.from,
                exportDateTo = exportTripData.to,
                fileType = exportTripData.accept,
                exportTriggerTimeStamp = exportTripData.triggerTimeStamp,
                downloadOngoing = true,
                exportFilePathData = exportTripData.exportFilePathData,
                exportCarType = exportTripData.exportCarType
            )
        )
        // The caller gets only the result of scheduling the background export. The state,
        // notification and placeholder set above are not rolled back here, whatever that result
        // is.
        return backgroundWorkDatasource.exportTrips(exportTripData)
    }

    override suspend fun getTripAttributes() =
        tripApiDatasource.getTripAttributes()

    override suspend fun editTripAttributes(tripAttributes: TripAttributes) =
        tripApiDatasource.editTripAttributes(tripAttributes)

    /**
     * On success the cache result holds a data source factory for the paged list. On error the
     * listing has no paged list but keeps working refresh and retry actions.
     */
    override suspend fun getTodoTrips(config: PagedListConfig, scope: CoroutineScope): Listing<TripListItem> =
        when (val resultLiveData = todoTripCache.getTrips()) {
            is AppResult.Success -> {
                // The paging library calls this boundary callback at the edges of the cached data.
                // The refresh and retry actions below also go through it.
                val boundaryCallback = ToDoTripBoundaryCallback(todoTripManager, scope, config)
                // Builds LiveData of paged lists from the cached factory. For example, a page size
                // of 20 loads pages of 20 items from the cache.
                val liveData = resultLiveData.value.toLiveData(
                    config = Config(config.pageSize, enablePlaceholders = config.enablePlaceholders),
                    boundaryCallback = boundaryCallback
                )
                Listing(
                    pagedList = liveData,
                    networkState = todoTripManager.networkState,
                    loadingState = todoTripManager.loadingState,
                    paginationState = todoTripManager.paginationState,
                    refresh = { boundaryCallback.onRefreshAll() },
                    retry = { boundaryCallback.retryLoading() }
                )
            }
            is AppResult.Error -> {
                // The callback is built even without a cache source, so refresh and retry can
                // still start loads.
                val boundaryCallback = ToDoTripBoundaryCallback(todoTripManager, scope, config)
                // No data source available, so there is no paged list
                val liveData = null
                Listing(
                    pagedList = liveData,
                    networkState = todoTripManager.networkState,
                    loadingState = todoTripManager.loadingState,
                    paginationState = todoTripManager.paginationState,
                    refresh = { boundaryCallback.onRefreshAll() },
                    retry = { boundaryCallback.retryLoading() }
                )
            }
        }

    /**
     * Same shape as getTodoTrips, but the callback is given the API datasource and both the
     * archive and to-do caches.
     */
    override suspend fun getArchiveTrips(config: PagedListConfig, scope: CoroutineScope): Listing<TripListItem> =
        when (val resultLiveData = archiveTripCache.getTrips()) {
            is AppResult.Success -> {
                val boundaryCallback =
                    ArchiveTripBoundaryCallback(
                        tripApiDatasource,
                        archiveTripCache,
                        todoTripCache,
                        scope,
                        config
                    )
                val liveData = resultLiveData.value.toLiveData(
                    config = Config(config.pageSize, enablePlaceholders = config.enablePlaceholders),
                    boundaryCallback = boundaryCallback
                )
                // Unlike the to-do listing, the state streams belong to this callback instance, so
                // each call yields new state that no other listing shares.
                Listing(
                    pagedList = liveData,
                    networkState = boundaryCallback.networkState,
                    loadingState = boundaryCallback.loadingState,
                    paginationState = boundaryCallback.paginationState,
                    refresh = { boundaryCallback.onRefreshAll() },
                    retry = { boundaryCallback.retryLoading() }
                )
            }
            is AppResult.Error -> {
                val boundaryCallback =
                    ArchiveTripBoundaryCallback(
                        tripApiDatasource,
                        archiveTripCache,
                        todoTripCache,
                        scope,
                        config
                    )
                // No data source available, so there is no paged list
                val liveData = null
                Listing(
                    pagedList = liveData,
                    networkState = boundaryCallback.networkState,
                    loadingState = boundaryCallback.loadingState,
                    paginationState = boundaryCallback.paginationState,
                    refresh = { boundaryCallback.onRefreshAll() },
                    retry = { boundaryCallback.retryLoading() }
                )
            }
        }

    /**
     * Takes a trip off the to-do list and reports only success or failure as a Unit result.
     */
    override suspend fun categorizeTrip(tripId: Int) =
        todoTripCache.remove(tripId).also {
            if (it is AppResult.Success) {
                // Lowers the count by the value remove returned on success. An error leaves the
                // count untouched.
                openTaskCountCache.decreaseOpenTaskCount(it.value)
            }
        }.map { }

    override suspend fun removeAllTrips(tripState: TripState): AppResult<Int> =
        when (tripState) {
            // The result of removeCount is not kept. It only becomes the receiver of run.
            TripState.TODO -> openTaskCountCache.removeCount()
            // This return leaves the whole function, so the archive case skips the run block.
            TripState.ARCHIVE -> return archiveTripCache.removeAll()
        }.run {
            todoTripCache.removeAll()
            tripStatisticsCache.removeStatistics()
        }

    override fun getOpenTaskCount() = openTaskCountCache.getOpenTaskCount()

    override fun deleteDriverlogData(deleteDriverlogData: DeleteDriverlogData) =
        tripApiDatasource.deleteDriverlogData(deleteDriverlogData)

    override fun getExportDownloadState() =
        exportDownloadCache.queryExportState()

    /**
     * Reads the stored history records for this user and car, then resolves them against the files
     * on the device.
     */
    override suspend fun getExportDownloadHistoryFiles(
        exportFilePathData: ExportFilePathData
    ) = exportDownloadCache.queryExportHistoryFilesForUserAndCar(exportFilePathData)
        .let {
            // A cache error is handed back as it is, and device storage is not queried.
            when (it) {
                is AppResult.Success -> fileDeviceDatasource.queryAllFiles(it.value)
                is AppResult.Error -> it
            }
        }

    override suspend fun storeExportDownloadHistoryFile(
        exportHistoryFile: ExportHistoryFile
    ) = exportDownloadCache.insertExportHistoryFile(exportHistoryFile)

    override fun getNumberOfUnopenedFiles(exportFilePathData: ExportFilePathData) =
        exportDownloadCache.queryNumberOfUnopenedFiles(exportFilePathData)

    /**
     * Polls the background work. When it is not yet done, nothing changes and the result is just
     * Unit.
     */
    override suspend fun checkExportDownloadState() =
        backgroundWorkDatasource.checkIfExportDownloadIsDone()
            .map { exportDownloadIsDone ->
                if (exportDownloadIsDone) {
                    // DONE is written before the unfinished entries are removed and the
                    // notification is cancelled.
                    exportDownloadCache.insertExportState(ExportDownloadState.DONE)
                    exportDownloadCache.removeUnfinishedExports()
                    notificationService.cancelNotification(
                        LogbookNotificationChannel.EXPORT_DOWNLOAD.notificationId
                    )
                }
            }

    /**
     * A lookup error is replaced by a new empty error, so any detail it held is lost.
     */
    override suspend fun deleteExportFiles(fileIds: List<Long>): AppResult<Unit> =
        when (val fileEntities = exportDownloadCache.queryFilesWithId(fileIds)) {
            is AppResult.Error -> AppResult.Error()
            is AppResult.Success -> {
                // The export notification is cancelled before any removal, so it is gone even if
                // the removal below fails.
                notificationService.cancelNotification(
                    LogbookNotificationChannel.EXPORT_DOWNLOAD.notificationId
                )
                // The file entities were read first because their paths are still needed after the
                // records are deleted.
                exportDownloadCache.removeFiles(fileIds)
                    .let { result ->
                        when (result) {
                            is AppResult.Success -> {
                                // Entries with no path are skipped. For example, three entities
                                // where one has a null path lead to two files being removed from
                                // storage.
                                val filePaths = fileEntities.value.mapNotNull { it.filePath }
                                fileDeviceDatasource.removeFilesFromStorage(filePaths)
                            }
                            is AppResult.Error -> result
                        }
                    }
            }
        }

    override fun getTripStatistics() =
        tripStatisticsCache.getStatistics()

    /**
     * Returns success once loadStatistics returns. The statistics themselves are read through
     * getTripStatistics, not through this result.
     */
    override suspend fun requestTripStatistics(): AppResult<Unit> {
        todoTripManager.loadStatistics()
        return Unit.toSuccessResult()
    }

    override suspend fun updateFirstTodoTripPage() {
        // Not requested from the UI: the first page is loaded again in the background.
        todoTripManager.loadFirstPage(requestFromUi = false)
    }

    override fun hasTrips() = tripApiDatasource.hasTrips()

    /**
     * Reads the selected trips from the cache that matches their state, merges them, and wraps a
     * non-null merge in a success. A null from mergeTrips becomes an empty error.
     */
    override suspend fun mergeTripsInternally(mergeTripsInternallyData: MergeTripsInternallyData) =
        when (mergeTripsInternallyData.tripState) {
            TripState.TODO -> todoTripCache.getTrips(mergeTripsInternallyData.tripIds)
            TripState.ARCHIVE -> archiveTripCache.getTrips(mergeTripsInternallyData.tripIds)
        }.let {
            // A cache error becomes an empty list instead of being returned, so the merge helper
            // alone decides the outcome.
            when (it) {
                is AppResult.Success -> it.value
                is AppResult.Error -> listOf()
            }
        }
            .let { TripMergeHelper.mergeTrips(it) }
            ?.let { it.toSuccessResult() }
            ?: AppResult.Error()

    override fun saveMergedTrip(saveMergedTripData: SaveMergedTripData) =
        tripApiDatasource.saveMergedTrip(saveMergedTripData)

    /**
     * A cold flow: nothing is removed until it is collected, and each collection runs the removal
     * again and emits exactly one result.
     */
    override fun removeTrips(deleteTripsData: DeleteTripsData) = flow {
        emit(
            deleteTripsData.run {
                when (tripState) {
                    TripState.TODO -> todoTripCache.removeTrips(tripIds)
                        .also {
                            if (it is AppResult.Success) {
                                // As in categorizeTrip, the count is lowered by the value from the
                                // successful removal, and the result is then reduced to Unit.
                                openTaskCountCache.decreaseOpenTaskCount(it.value)
                            }
                        }
                        .map { }
                    // Archive removals return the cache result unchanged and leave the open task
                    // count alone.
                    TripState.ARCHIVE -> archiveTripCache.removeTrips(tripIds)
                }
            }
        )
    }
}
