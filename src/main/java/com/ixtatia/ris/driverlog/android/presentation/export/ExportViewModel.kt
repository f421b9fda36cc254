package com.ixtatia.ris.driverlog.android.presentation.export

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ixtatia.ris.driverlog.android.entities.export.ExportCarType
import com.ixtatia.ris.driverlog.android.entities.export.ExportDownloadState
import com.ixtatia.ris.driverlog.android.entities.export.ExportHistoryFile
import com.ixtatia.ris.driverlog.android.entities.export.ExportTripData
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation.Screen
import com.ixtatia.ris.driverlog.android.interactor.usecase.export.DeleteExportFilesUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.export.ExportTripsUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.export.GetExportDownloadHistoryFilesUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.export.GetExportDownloadStateUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.export.StoreExportDownloadHistoryFileUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.invoke
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.GetExportFilePathDataUseCase
import com.ixtatia.ris.driverlog.android.presentation.general.livedata.SingleLiveEvent
import com.ixtatia.ris.driverlog.android.presentation.general.livedata.invert
import com.ixtatia.ris.driverlog.android.presentation.general.viewmodel.BaseViewModel
import com.ixtatia.ris.driverlog.android.presentation.general.viewmodel.launchWithState
import kotlinx.coroutines.launch

/**
 * Date fields start out clickable.
 */
private const val DEFAULT_DATES_CLICKABLE = true

/**
 * ViewModel handling Export screen data
 */
class ExportViewModel(
    val exportCarType: ExportCarType,
    getExportDownloadStateUseCase: GetExportDownloadStateUseCase,
    private val getExportDownloadHistoryFilesUseCase: GetExportDownloadHistoryFilesUseCase,
    private val storeExportDownloadHistoryFileUseCase: StoreExportDownloadHistoryFileUseCase,
    private val getExportFilePathDataUseCase: GetExportFilePathDataUseCase,
    private val exportTripsUseCase: ExportTripsUseCase,
    private val deleteExportFilesUseCase: DeleteExportFilesUseCase
) : BaseViewModel(),
    ExportInteractions {
    /** Expose a request to check if the user has allowed write external storage permission or not */
    val checkWriteExternalStoragePermissionEvent = SingleLiveEvent<Unit>()
    /** Expose a request to show rationale behind write external storage permission */
    val shouldShowPermissionRationaleEvent = SingleLiveEvent<Unit>()
    /** Expose a request to show a "do not ask for storage permission again" dialog */
    val showDoNotAskForPermissionAgainEvent = SingleLiveEvent<Unit>()
    /** Expose show / hide start date picker request as LiveData */
    val showStartDatePicker: LiveData<Boolean>
        /**
         * The property is exposed as read-only LiveData, while code inside this class sees the
         * SingleLiveEvent field, so it can call postValue and invert.
         */
        field = SingleLiveEvent<Boolean>()
    /** Expose show / hide end date picker request as LiveData */
    val showEndDatePicker: LiveData<Boolean>
        field = SingleLiveEvent<Boolean>()
    /** Expose start date setting result*/
    val startDate: LiveData<String>
        field = MutableLiveData<String>()
    /** Expose end date setting result */
    val endDate: LiveData<String>
        field = MutableLiveData<String>()
    /** Relay whether date pickers should be clickable while animating. */
    val datesClickable: LiveData<Boolean>
        /**
         * Starts as true so the date pickers can be clicked before any animation has run.
         */
        field = MutableLiveData<Boolean>(true)
    /** Expose update status */
    val exportDownloadState: LiveData<ExportDownloadState>
    /** Will notify a change in the history loading state until it is fully loaded */
    val exportHistoryFilesLoading: LiveData<Boolean>
        field = MutableLiveData<Boolean>()
    /** Expose the list of export history files */
    val exportHistoryFiles: LiveData<List<ExportHistoryFile>>
        field = MutableLiveData<List<ExportHistoryFile>>()
    /** Expose file uri string as LiveData to open the file in the action */
    val uriString: LiveData<String>
        field = SingleLiveEvent<String>()
    /** Expose request to show Export delete mode */
    val listDeleteModeEvent = SingleLiveEvent<Boolean>()

    /**
     * Defaults to true so that expandDatePicker opens the start picker if collapseDatePicker has
     * never run.
     */
    private var firstDatePickerWasLastOpened = true

    init {
        // An Error result maps to DONE, so a failed state query never leaves the UI showing a
        // download. asLiveData collects only while observed, so value stays null until something
        // observes it.
        exportDownloadState = getExportDownloadStateUseCase.invoke().asLiveData().map { exportDownloadStateResult ->
                when (exportDownloadStateResult) {
                    is AppResult.Success -> exportDownloadStateResult.value
                    is AppResult.Error -> ExportDownloadState.DONE
                }
            }
        // The first load uses the plain launch, so the pull-to-refresh loading indicator is not
        // driven here.
        reloadHistoryFiles()
    }

    fun onPullToRefresh() {
        // Only this path passes exportHistoryFilesLoading to launchWithState.
        viewModelScope.launchWithState(exportHistoryFilesLoading) { queryHistoryFiles() }
    }

    /** Re-fetch export history files */
    fun reloadHistoryFiles() {
        // If either use case fails, the history list keeps its previous value and no error is
        // shown.
        viewModelScope.launch { queryHistoryFiles() }
    }

    /** Load the list of export history files */
    private suspend fun queryHistoryFiles() {
        (getExportFilePathDataUseCase.invoke() as? AppResult.Success)?.value?.let { filePathData ->
            (getExportDownloadHistoryFilesUseCase.invoke(filePathData) as? AppResult.Success)?.let { successData ->
                exportHistoryFiles.postValue(successData.value)
            }
        }
    }

    /** Handle export click event */
    fun onExportClicked() {
        // Either date is null if the user never picked one.
        navigateTo(
            Screen.Export.ExportDialog.Show(
            startDate = startDate.value,
            endDate = endDate.value,
            exportCarType = exportCarType
        ))
    }

    /** Handle the result of the request to store in external storage permission. */
    fun onRequestWriteExternalStoragePermission(permissionWasGranted: Boolean) {
        if (permissionWasGranted) {
            onExportClicked()
        } else {
            // A denied permission leads to the rationale request, never to the export.
            shouldShowPermissionRationale()
        }
    }

    /** Call for an action to show the rationale of why a user should grant write external storage permission */
    private fun shouldShowPermissionRationale() = shouldShowPermissionRationaleEvent.call()

    /** Call for an action to check if the user has allowed write external storage permission or not */
    fun checkWriteExternalStoragePermission() = checkWriteExternalStoragePermissionEvent.call()

    /** Handle start date pickup click event */
    fun onStartDatePickerClicked() {
        showStartDatePicker.invert()
        // Opening one picker closes the other, so at most one is open at a time.
        showEndDatePicker.postValue(false)
    }

    /** Handle end date pickup click event */
    fun onEndDatePickerClicked() {
        showEndDatePicker.invert()
        showStartDatePicker.postValue(false)
    }

    /** Handle the start date setting event */
    fun onStartDateChanged(date: String?) = startDate.postValue(date)

    /** Handle the end date setting event */
    fun onEndDateChanged(date: String?) = endDate.postValue(date)

    /** Handle start of animation of date pickers, export button and progress */
    fun onAnimationStart() = datesClickable.postValue(false)

    /** Handle end of animation of date pickers, export button and progress */
    fun onAnimationEnd() = datesClickable.postValue(true)

    /** Handle error in exporting trip data */
    fun onExportError() = callRequestFailedSnackBar()

    /** Open the file, mark it as opened and refresh the history list */
    override fun onHistoryFileClicked(historyFile: ExportHistoryFile) {
        viewModelScope.launch {
            // The file is opened before it is marked as opened, so a failing store does not block
            // viewing it.
            uriString.postValue(historyFile.filePath)
            storeExportDownloadHistoryFileUseCase(historyFile.copy(fileOpened = true))
            queryHistoryFiles()
        }
    }

    /** Mark the file as retrying and export its trips again, unless a download is already running */
    override fun onRetryFileDownloadClicked(historyFile: ExportHistoryFile) {
        // This reads the current value only. It is null while nothing observes the state, and then
        // the guard lets the retry through.
        if (exportDownloadState.value == ExportDownloadState.DOWNLOADING) return
        viewModelScope.launch {
            storeExportDownloadHistoryFileUseCase(historyFile.copy(downloadOngoing = true))
            // The list is refreshed before exporting so the retrying mark shows while the export
            // runs. The export result is not checked here.
            queryHistoryFiles()
            exportTripsUseCase.invoke(
                ExportTripData(
                    from = historyFile.exportDateFrom,
                    to = historyFile.exportDateTo,
                    accept = historyFile.fileType,
                    exportFilePathData = historyFile.exportFilePathData,
                    triggerTimeStamp = historyFile.exportTriggerTimeStamp,
                    exportCarType = historyFile.exportCarType
                )
            )
        }
    }

    /**
     * Initiates the deletion flow and causes notifying the UI to update as delete mode
     */
    fun onDeleteExportFilesClicked() = listDeleteModeEvent.postValue(true)

    /** Ask the user to confirm deletion of the selected export history files */
    fun onDeleteExportFiles(selectedItemTimestamps: List<Long>) {
        // Only the count goes to the dialog. The caller must pass the same timestamps again to
        // onExportFileDeleteConfirmed.
        navigateTo(Screen.Export.Delete(count = selectedItemTimestamps.size))
    }

    /** Confirm user deletion for the selected export history files */
    fun onExportFileDeleteConfirmed(selectedItemTimestamps: List<Long>) {
        // The progress screen is shown before the launch and hidden in both result branches.
        navigateTo(Screen.Progress.Show(dimWindow = true))
        viewModelScope.launch {
            when (val deleteExportFilesResult = deleteExportFilesUseCase.invoke(selectedItemTimestamps)) {
                is AppResult.Success -> {
                    // Delete mode ends only on success. After an error the selection stays, so the
                    // user can try again.
                    listDeleteModeEvent.postValue(false)
                    navigateTo(Screen.Progress.Hide)
                    // The list is re-queried only after a successful delete.
                    queryHistoryFiles()
                }
                is AppResult.Error -> {
                    callRequestFailedSnackBar()
                    navigateTo(Screen.Progress.Hide)
                }
            }
        }
    }

    /** canceling the delete operation leaves the files untouched */
    fun onExportFileDeleteCanceled() = navigateTo(Screen.Progress.Hide)

    /** Collapse opened date picker */
    fun collapseDatePicker() {
        // This is read before the posts below. If neither picker is open, the start picker is
        // remembered. A postValue not yet dispatched is not reflected in value.
        firstDatePickerWasLastOpened = showEndDatePicker.value != true
        showStartDatePicker.postValue(false)
        showEndDatePicker.postValue(false)
    }

    /** Expand last open date picker */
    fun expandDatePicker() {
        // This reopens whichever picker collapseDatePicker found open.
        if (firstDatePickerWasLastOpened) showStartDatePicker.postValue(true)
        else showEndDatePicker.postValue(true)
    }

    /** Open a "do not ask for write permission again" dialog for the user not to be asked again */
    fun onUserDeniedWritePermissionAndDontWantToBeAskedAgain() {
        navigateTo(Screen.Export.DoNotAskForWritePermissionAgainDialog)
    }

    /** emit a showDoNotAskForPermissionAgainEvent to notify the UI to act upon the dialog positive action */
    fun onDoNotAskedAgainDialogPositive() = showDoNotAskForPermissionAgainEvent.call()

    /** Show the start date picker and hide the end date picker */
    fun resetDatePickerState() {
        // Unlike expandDatePicker, this ignores the remembered picker and always opens the start
        // picker.
        showStartDatePicker.postValue(true)
        showEndDatePicker.postValue(false)
    }
}
