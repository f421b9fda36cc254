/*
 * A WorkManager coroutine worker reads export parameters from its input data, asks the trip API
 * for an export stream, writes that stream to a device file and then records the outcome in the
 * session-scoped export cache before posting a notification. doWork builds the request and a
 * history entry, downloadExportFile times the call and reports tracking events, and the file write
 * is handed to FileDeviceDatasource. On success downloadFinished stores the entry with the written
 * file's path and name, sets state DONE and notifies with an intent to
 * ExportDownloadFinishedService. On failure exportFailed sets FAILED and notifies with an intent
 * that leads to the export screen. Both notifications use one channel, notification id and request
 * code.
 */
package com.ixtatia.ris.driverlog.android.service.workmanager.worker

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.ixtatia.ris.driverlog.android.R
import com.ixtatia.ris.driverlog.android.app.koin.getUserSessionScope
import com.ixtatia.ris.driverlog.android.entities.export.ExportCarType
import com.ixtatia.ris.driverlog.android.entities.export.ExportDownloadState
import com.ixtatia.ris.driverlog.android.entities.export.ExportFilePathData
import com.ixtatia.ris.driverlog.android.entities.export.ExportHistoryFile
import com.ixtatia.ris.driverlog.android.entities.export.ExportTripAcceptType
import com.ixtatia.ris.driverlog.android.entities.export.ExportTripData
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.navigation.NavigationFragmentTargetDestination
import com.ixtatia.ris.driverlog.android.entities.notification.LogbookNotificationChannel
import com.ixtatia.ris.driverlog.android.interactor.datasource.cache.ExportDownloadCache
import com.ixtatia.ris.driverlog.android.interactor.datasource.device.FileDeviceDatasource
import com.ixtatia.ris.driverlog.android.interactor.datasource.network.TripApiDatasource
import com.ixtatia.ris.driverlog.android.interactor.datasource.tracking.BaseTrackingProvider
import com.ixtatia.ris.driverlog.android.interactor.model.LogbookTrackingEvent
import com.ixtatia.ris.driverlog.android.interactor.notification.NotificationService
import com.ixtatia.ris.driverlog.android.service.ExportDownloadFinishedService
import com.ixtatia.ris.driverlog.android.ui_common.utils.helper.TimeHelper
import com.ixtatia.ris.driverlog.android.ui_login.LoginActivity
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.io.File
import java.io.InputStream

class ExportDownloadWorker(private val context: Context, workerParameters: WorkerParameters) : CoroutineWorker(context, workerParameters), KoinComponent {
    private val tripApiDatasource: TripApiDatasource by inject()
    private val fileDeviceDatasource: FileDeviceDatasource by inject()
    private val notificationService: NotificationService by inject()
    private val trackingProvider: BaseTrackingProvider by inject()

    // The export cache lives in the user session scope, not the root scope
    private val exportDownloadCache: ExportDownloadCache by getUserSessionScope().inject()
    /**
     * Supplies the channel id and notification id for both notifications, and the request code for
     * both pending intents.
     */
    private val exportDownloadNotificationChannel = LogbookNotificationChannel.EXPORT_DOWNLOAD

    /**
     * A missing start date, end date, user id or FIN/VIN ends the work through exportFailed with
     * no history entry, because none exists yet.
     */
    override suspend fun doWork(): Result {
        val dateFrom = inputData.getString("extra.export_start_date")
            ?: return exportFailed()
        val dateTo = inputData.getString("extra.export_end_date")
            ?: return exportFailed()
        // When no trigger timestamp was passed, the current wall-clock time stands in.
        val triggerTimestamp = inputData.getLong("extra.export_trigger_timestamp", System.currentTimeMillis())
        val personUuId = inputData.getString("extra.export_user_id")
            ?: return exportFailed()
        val finOrVin = inputData.getString("extra.export_fin_or_vin")
            ?: return exportFailed()
        // Only a missing value falls back to SELECTED; a name that matches no constant makes
        // valueOf throw.
        val carType = inputData.getString("extra.export_car_type")
            ?.let { ExportCarType.valueOf(it) } ?: ExportCarType.SELECTED
        // The name is upper-cased before lookup, so "pdf" and "PDF" both resolve to PDF; a missing
        // value defaults to PDF.
        val acceptType = inputData.getString("extra.export_accept_type")
            ?.let { exportTripAcceptType -> ExportTripAcceptType.valueOf(exportTripAcceptType.uppercase()) }
            ?: ExportTripAcceptType.PDF
        val exportTripData = ExportTripData(dateFrom, dateTo, acceptType, triggerTimeStamp = triggerTimestamp, exportCarType = carType)

        val exportFilePathData = ExportFilePathData(personUuId, finOrVin)
        // The entry is built before the download so that the failure path can store it too; on
        // success it is copied with the written file's path and name.
        val exportHistoryFile = ExportHistoryFile(
            null,
            null,
            exportTripData.from,
            exportTripData.to,
            exportTripData.accept,
            exportTripData.triggerTimeStamp,
            exportFilePathData,
            exportCarType = carType
        )
        // Only the Success branch carries the file; the Error branch stores the entry without a
        // path.
        when (val result = downloadExportFile(exportTripData, exportFilePathData)) {
            is AppResult.Success -> {
                val file = exportHistoryFile.copy(filePath = result.value.path, name = result.value.name)
                downloadFinished(file)
            }
            is AppResult.Error -> exportFailed(exportHistoryFile)
        }

        return Result.success()
    }

    private suspend fun downloadExportFile(exportTripData: ExportTripData, exportFilePathData: ExportFilePathData): AppResult<File> {
        // elapsedRealtime is monotonic, so the measured durations are not skewed by changes to the
        // device clock.
        val startRealtime = SystemClock.elapsedRealtime()
        val exportTripType = exportTripData.accept
        trackExportType(exportTripType)

        val result = tripApiDatasource.exportTrips(exportTripData)
        return when (result) {
            is AppResult.Success -> {
                trackDownloadDuration(startRealtime, success = true)
                trackExport(startRealtime, exportTripType, success = true)
                val responseBody = result.value
                // Success events are already reported here, before the write; the write's own
                // AppResult<File> becomes the return value, so a failed write still surfaces as an
                // error to doWork.
                writeResponseToFile(responseBody, exportTripData, exportFilePathData)
            }
            is AppResult.Error -> {
                trackDownloadDuration(startRealtime, success = false)
                trackExport(startRealtime, exportTripType, success = false)
                // The API error is passed through unchanged.
                result
            }
        }
    }

    /**
     * Any type other than PDF is reported under the csv event name.
     */
    private fun trackExportType(exportTripType: ExportTripAcceptType) {
        val exportTypeName =
            if (exportTripType == ExportTripAcceptType.PDF) "trip_export_type_pdf" else "trip_export_type_csv"
        trackingProvider.report(LogbookTrackingEvent(exportTypeName))
    }

    private fun trackDownloadDuration(startRealtime: Long, success: Boolean) {
        // For example, a start of 1000 ms and a current reading of 3500 ms give a duration of
        // "2500".
        val duration = SystemClock.elapsedRealtime() - startRealtime
        val eventName = if (success) {
            "trips_export_succeeded"
        } else {
            "trips_export_failed"
        }
        trackingProvider.report(LogbookTrackingEvent(eventName, mapOf("duration" to duration.toString())))
    }

    /**
     * Unlike trackDownloadDuration, this sends one fixed event name and puts success and the enum
     * name of the type into the parameters.
     */
    private fun trackExport(startRealtime: Long, exportTripType: ExportTripAcceptType, success: Boolean) {
        val duration = SystemClock.elapsedRealtime() - startRealtime
        val eventName = "trip_export"
        trackingProvider.report(
            LogbookTrackingEvent(
                eventName, mapOf(
                    "duration" to duration.toString(),
                    "success" to success.toString(),
                    "type" to exportTripType.name
                )
            )
        )
    }

    private suspend fun writeResponseToFile(
        responseBody: InputStream,
        exportTripData: ExportTripData,
        exportFilePathData: ExportFilePathData
    ) = fileDeviceDatasource.writeResponseToFile(responseBody, exportTripData, exportFilePathData)

    /**
     * The entry goes into the session export cache; the cache result has no effect on the caller.
     */
    @Suppress("EmptyFunctionBlock")
    private suspend fun storeHistoryFile(historyFile: ExportHistoryFile) {
        val result = exportDownloadCache.insertExportHistoryFile(historyFile)
        when (result) {
            is AppResult.Success -> {
            }
            is AppResult.Error -> {
            }
        }
    }

    /**
     * The default null covers the early input failures in doWork; a download error passes the
     * prepared entry so that it is still kept.
     */
    private suspend fun exportFailed(historyFile: ExportHistoryFile? = null): Result {
        // The FAILED state is written before the entry and before the notification.
        exportDownloadCache.insertExportState(ExportDownloadState.FAILED)
        historyFile?.also { storeHistoryFile(it) }
        notificationService.sendNotification(
            title = context.getString(R.string.push_notification_export_download_failed_title),
            message = context.getString(R.string.push_notification_export_download_failed_message),
            channelId = exportDownloadNotificationChannel.channelId,
            image = R.drawable.dfb_ic_notification,
            notificationId = exportDownloadNotificationChannel.notificationId,
            badgeCount = null,
            pendingIntent = openExportPendingIntent()
        )

        return Result.failure()
    }

    @Suppress("SpreadOperator")
    private suspend fun downloadFinished(historyFile: ExportHistoryFile) {
        // The ISO dates are reformatted into natural form for the message; orEmpty turns a null
        // formatting result into an empty string, so the message still builds.
        val exportDateFrom =
            TimeHelper.formatDate(historyFile.exportDateFrom, TimeHelper.Format.DATE_ISO_TIMEZONE, TimeHelper.Format.DATE_NATURAL)
                .orEmpty()
        val exportDateTo =
            TimeHelper.formatDate(historyFile.exportDateTo, TimeHelper.Format.DATE_ISO_TIMEZONE, TimeHelper.Format.DATE_NATURAL)
                .orEmpty()
        // The history entry is stored before the DONE state is set, so anything that reacts to
        // DONE can already find the entry.
        storeHistoryFile(historyFile)
        exportDownloadCache.insertExportState(ExportDownloadState.DONE)
        notificationService.sendNotification(
            title = context.getString(R.string.push_notification_export_download_completed_title),
            message = context.getString(
                R.string.push_notification_export_download_completed_message,
                exportDateFrom,
                exportDateTo
            ),
            channelId = exportDownloadNotificationChannel.channelId,
            image = R.drawable.dfb_ic_notification,
            notificationId = exportDownloadNotificationChannel.notificationId,
            badgeCount = null,
            pendingIntent = openFilePendingIntent(historyFile)
        )
    }

    /**
     * The history entry travels as an extra to ExportDownloadFinishedService. FLAG_UPDATE_CURRENT
     * replaces the extras of an existing matching pending intent, so a tap opens the latest file,
     * and FLAG_IMMUTABLE keeps receivers from altering it.
     */
    private fun openFilePendingIntent(historyFile: ExportHistoryFile): PendingIntent {
        val intent = Intent(context, ExportDownloadFinishedService::class.java)
            .putExtra("extra.export_history_file", historyFile)
        return PendingIntent.getService(
            context,
            exportDownloadNotificationChannel.requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * The tap opens LoginActivity with EXPORT as the target destination, so the login flow decides
     * how the export screen is reached.
     */
    private fun openExportPendingIntent(): PendingIntent {
        val intent = Intent(context, LoginActivity::class.java)
            .putExtra("extra.target_destination", NavigationFragmentTargetDestination.EXPORT)

        return PendingIntent.getActivity(
            context,
            exportDownloadNotificationChannel.requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
