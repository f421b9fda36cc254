package com.ixtatia.ris.driverlog.android.service

import android.app.IntentService
import android.content.Intent
import com.ixtatia.ris.driverlog.android.app.koin.getUserSessionScope
import com.ixtatia.ris.driverlog.android.entities.export.ExportDownloadState
import com.ixtatia.ris.driverlog.android.entities.export.ExportHistoryFile
import com.ixtatia.ris.driverlog.android.interactor.datasource.cache.ExportDownloadCache
import com.ixtatia.ris.driverlog.android.ui_common.utils.helper.IntentHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.koin.core.Koin
import org.koin.core.KoinComponent
import kotlin.coroutines.CoroutineContext

private const val EXPORT_INTENT_SERVICE_NAME = "ExportDownloadFinishedService"

class ExportDownloadFinishedService : IntentService(EXPORT_INTENT_SERVICE_NAME), CoroutineScope, KoinComponent {

    private val exportDownloadCache: ExportDownloadCache by getUserSessionScope().inject()

    private val coroutineJob = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + coroutineJob

    init {
        // Make sure we won't redeliver intents in case of Service is killed in the process
        setIntentRedelivery(false)
    }

    /**
     * Marks the export download as done and, if the intent carries an [ExportHistoryFile]
     * as serializable extra, opens the file and stores it as downloaded.
     */
    override fun onHandleIntent(intent: Intent?) {
        runBlocking(coroutineContext) {
            // The state is set to DONE first, even when the intent is null or carries no file.
            exportDownloadCache.insertExportState(ExportDownloadState.DONE)
            intent?.let {
                val exportHistoryFileAsAny = it.getSerializableExtra("extra.export_history_file")

                // Only an ExportHistoryFile extra is handled. A missing extra or another type
                // leaves the history untouched.
                if (exportHistoryFileAsAny != null && exportHistoryFileAsAny is ExportHistoryFile) {
                    val exportHistoryFile = exportHistoryFileAsAny
                    // The file is opened only if it has a path, but the record is still marked as
                    // downloaded.
                    exportHistoryFile.filePath?.let {
                        IntentHelper.showFile(baseContext, it)
                    }
                    // The copy keeps every other field and changes only fileOpened.
                    val updatedExport = exportHistoryFile.copy(fileOpened = true)
                    exportDownloadCache.insertExportHistoryFile(updatedExport)
                }
            }
        }
    }
}
