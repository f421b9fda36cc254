/*
 * Checks a WorkManager-backed service that queues the export download as unique work named
 * "ExportDownload" and reports whether that work is finished. A real WorkManagerImpl is built on
 * the Robolectric application context. It gets a no-op executor and a default process name that is
 * not the test's own, so requests are written to its database but never started. The service and
 * the assertions share this one instance, so the tests read the service's effect straight from
 * WorkManager, through getWorkInfosForUniqueWork and the work spec DAO.
 */
package com.ixtatia.ris.driverlog.android.service.workmanager

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.ixtatia.ris.driverlog.android.entities.export.ExportCarType
import com.ixtatia.ris.driverlog.android.entities.export.ExportFilePathData
import com.ixtatia.ris.driverlog.android.entities.export.ExportTripAcceptType
import com.ixtatia.ris.driverlog.android.entities.export.ExportTripData
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class WorkManagerServiceImplTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    // Work is only queued here, never run: WorkManager runs work only in its default process
    private val configuration = Configuration.Builder().setExecutor(Executor { }).setDefaultProcessName("elsewhere").build()
    private val workManager = WorkManagerImpl(context, configuration, WorkManagerTaskExecutor(configuration.taskExecutor))
    /**
     * The service gets the same WorkManager the assertions query, so what it enqueues or cancels
     * is visible below without any other wiring.
     */
    private val service = WorkManagerServiceImpl(workManager)

    @Test
    fun downloadIsDoneWhenNoExportWorkIsLeft() = runBlocking {
        // With no export work at all the check reports done. A queued request makes it not done.
        // Cancelling the unique work makes it done again, so cancelled work counts as finished.
        assertEquals(AppResult.Success(true), service.checkIfExportDownloadIsDone())
        service.startExportDownloadWorker(ExportTripData("2024-01-01", "2024-01-31", ExportTripAcceptType.PDF))
        assertEquals(AppResult.Success(false), service.checkIfExportDownloadIsDone())
        // Blocking on the operation's result future makes sure the cancellation is written before
        // the next check reads the work state.
        workManager.cancelUniqueWork("ExportDownload").result.get()
        assertEquals(AppResult.Success(true), service.checkIfExportDownloadIsDone())
    }

    @Test
    fun exportDownloadIsEnqueuedOnceWithTheExportData() = runBlocking {
        val data = ExportTripData("2024-01-01", "2024-01-31", ExportTripAcceptType.CSV,
            ExportFilePathData("user-1", "WDD123"), 42L, ExportCarType.ALL)

        // The first request differs only in its from date, so the input read back below shows
        // which of the two requests survived.
        service.startExportDownloadWorker(data.copy(from = "2023-12-01"))
        service.startExportDownloadWorker(data)

        val infos = workManager.getWorkInfosForUniqueWork("ExportDownload").get()
        // REPLACE: only the later request is left, waiting
        val waiting = infos.single()
        assertEquals(WorkInfo.State.ENQUEUED, waiting.state)
        // the keys ExportDownloadWorker reads
        val input = withContext(Dispatchers.IO) { workManager.workDatabase.workSpecDao().getWorkSpec(waiting.id.toString())!!.input }
        // Dates are stored exactly as passed, the CSV accept type as lowercase "csv", the car type
        // by its enum name and the timestamp as a Long (42L). Each key is "extra.export_" plus the
        // listed suffix.
        assertEquals(listOf("2024-01-01", "2024-01-31", "csv", "user-1", "WDD123", "ALL", 42L),
            listOf("start_date", "end_date", "accept_type", "user_id", "fin_or_vin", "car_type", "trigger_timestamp")
                .map { input.keyValueMap["extra.export_$it"] })
    }
}
