/*
 * Schedules an export download through WorkManager and reports whether that work has finished.
 * startExportDownloadWorker enqueues the request under a single unique name, and
 * checkIfExportDownloadIsDone looks up work by that same name.
 */
package com.ixtatia.ris.driverlog.android.service.workmanager

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.await
import androidx.work.workDataOf
import com.ixtatia.ris.driverlog.android.entities.export.ExportTripData
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.general.entitity.toSuccessResult
import com.ixtatia.ris.driverlog.android.interactor.WorkManagerService
import com.ixtatia.ris.driverlog.android.service.workmanager.worker.ExportDownloadWorker

private const val EXPORT_DOWNLOAD_UNIQUE_NAME = "ExportDownload"

class WorkManagerServiceImpl(private val workManager: WorkManager) : WorkManagerService {

    override suspend fun startExportDownloadWorker(exportTripData: ExportTripData) {
        // Work input data takes only simple values, so accept is stored as its extension and
        // exportCarType as its enum name.
        val data = workDataOf(
            "extra.export_start_date" to exportTripData.from,
            "extra.export_end_date" to exportTripData.to,
            "extra.export_accept_type" to exportTripData.accept.extension,
            "extra.export_trigger_timestamp" to exportTripData.triggerTimeStamp,
            "extra.export_user_id" to exportTripData.exportFilePathData.userId,
            "extra.export_fin_or_vin" to exportTripData.exportFilePathData.finOrVin,


            "extra.export_car_type" to exportTripData.exportCarType.name
        )

        // The builder sets no requirements, so the request can run as soon as WorkManager
        // schedules it.
        val constraints = Constraints.Builder().build()
        val workRequest =
            OneTimeWorkRequestBuilder<ExportDownloadWorker>()
                .setInputData(data)
                .setConstraints(constraints)
                .build()
        // REPLACE cancels any earlier unfinished export under this name, so only the newest
        // request stays.
        workManager.enqueueUniqueWork(
            EXPORT_DOWNLOAD_UNIQUE_NAME,
            ExistingWorkPolicy.REPLACE,
            workRequest
        )
    }

    override suspend fun checkIfExportDownloadIsDone(): AppResult<Boolean> =
        workManager.getWorkInfosForUniqueWork(EXPORT_DOWNLOAD_UNIQUE_NAME)
            .await()
            .all {
                // On an empty list, all returns true, so done is reported when no export was ever
                // enqueued; a single ENQUEUED, RUNNING or BLOCKED entry gives false.
                it.state == WorkInfo.State.SUCCEEDED
                        || it.state == WorkInfo.State.FAILED
                        || it.state == WorkInfo.State.CANCELLED
            }.toSuccessResult()
}
