/*
 * Runs one trip export from the export dialog. When the user picks an accept type, it fetches
 * export file path data, copies the injected trip data with that type and path, and passes it to
 * the export use case. A failure at either step posts the same error snackbar event and leaves the
 * dialog open. On success it posts exportStartedEvent and then navigates to close the dialog. The
 * work runs in viewModelScope through launchWithState, which is given the loading LiveData.
 */
package com.ixtatia.ris.driverlog.android.presentation.export

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixtatia.ris.driverlog.android.entities.export.ExportTripAcceptType
import com.ixtatia.ris.driverlog.android.entities.export.ExportTripData
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation.Screen
import com.ixtatia.ris.driverlog.android.interactor.usecase.export.ExportTripsUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.invoke
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.GetExportFilePathDataUseCase
import com.ixtatia.ris.driverlog.android.presentation.general.livedata.SingleLiveEvent
import com.ixtatia.ris.driverlog.android.presentation.general.viewmodel.BaseViewModel
import com.ixtatia.ris.driverlog.android.presentation.general.viewmodel.launchWithState

private const val HIDE_LOADING_SPINNER = false

class ExportDialogViewModel(
    private val exportTripData: ExportTripData,
    private val exportTripsUseCase: ExportTripsUseCase,
    private val getExportFilePathDataUseCase: GetExportFilePathDataUseCase
) :
    BaseViewModel() {

    /**
     * Starts false, so no spinner shows before an export is clicked.
     */
    private val _loading = MutableLiveData(HIDE_LOADING_SPINNER)
    val loading: LiveData<Boolean> = _loading

    private val _exportErrorSnackBarEvent = SingleLiveEvent<Unit>()
    val exportErrorSnackBarEvent: LiveData<Unit> = _exportErrorSnackBarEvent

    private val _exportStartedEvent = SingleLiveEvent<Unit>()
    val exportStartedEvent: LiveData<Unit> = _exportStartedEvent

    fun onExportClicked(type: ExportTripAcceptType) {
        viewModelScope.launchWithState(_loading) {
            // File path data is fetched again on every click rather than cached.
            when (val filePathData = getExportFilePathDataUseCase()) {
                is AppResult.Success -> startExport(exportTripData.copy(accept = type, exportFilePathData = filePathData.value))
                is AppResult.Error -> _exportErrorSnackBarEvent.postValue(Unit)
            }
        }
    }

    private suspend fun startExport(exportData: ExportTripData) {
        when (exportTripsUseCase(exportData)) {
            is AppResult.Success -> {
                // The started event is posted before the close navigation, so observers get it
                // while the dialog is still open.
                _exportStartedEvent.postValue(Unit)
                navigateTo(Screen.Export.ExportDialog.Close)
            }
            is AppResult.Error -> _exportErrorSnackBarEvent.postValue(Unit)
        }
    }

}
