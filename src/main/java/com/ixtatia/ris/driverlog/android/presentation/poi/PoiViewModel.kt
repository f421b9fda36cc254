/*
 * Drives the POI list screen: POIs are loaded on creation and again on every refresh or retry, and
 * each load publishes the list together with a display state. Taps on items and the create action
 * are turned into navigation screens. Deletion runs in steps: a delete-mode event switches the
 * list into selection, the selected count opens a confirmation, and after confirmation the use
 * case runs behind a progress screen before the list is reloaded.
 */
package com.ixtatia.ris.driverlog.android.presentation.poi

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation.Screen
import com.ixtatia.ris.driverlog.android.entities.general.list.ErrorScreenInteractions
import com.ixtatia.ris.driverlog.android.entities.general.list.ListDisplayState
import com.ixtatia.ris.driverlog.android.entities.general.list.mapToListDisplayErrorReason
import com.ixtatia.ris.driverlog.android.entities.poi.DeletePoisData
import com.ixtatia.ris.driverlog.android.entities.poi.Poi
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.invoke
import com.ixtatia.ris.driverlog.android.interactor.usecase.poi.DeletePoisUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.poi.GetPoisUseCase
import com.ixtatia.ris.driverlog.android.presentation.general.livedata.SingleLiveEvent
import com.ixtatia.ris.driverlog.android.presentation.general.viewmodel.BaseViewModel
import com.ixtatia.ris.driverlog.android.presentation.general.viewmodel.launchWithState
import kotlinx.coroutines.launch

class PoiViewModel(
    private val getPoisUseCase: GetPoisUseCase,
    private val deletePoisUseCase: DeletePoisUseCase,
) : BaseViewModel(), PoiInteractions, ErrorScreenInteractions {

    private val _poiList = MutableLiveData<List<Poi>>()
    val poiList: LiveData<List<Poi>> = _poiList

    private val _refreshState = MutableLiveData<Boolean>()
    val refreshState: LiveData<Boolean> = _refreshState

    /**
     * Single-shot event: true asks the list to enter selection mode, and false asks it to leave
     * it. False is posted only after a successful delete.
     */
    private val _listDeleteModeEvent = SingleLiveEvent<Boolean>()
    val listDeleteModeEvent: LiveData<Boolean> = _listDeleteModeEvent

    private val _poiDisplayState = MediatorLiveData<ListDisplayState>()
    val poiDisplayState: LiveData<ListDisplayState> = _poiDisplayState

    init {
        loadPois()
    }

    private fun loadPois() {
        // _refreshState is written in this class only through launchWithState, so its value
        // follows this load.
        viewModelScope.launchWithState(_refreshState) {
            when (val result = getPoisUseCase()) {
                is AppResult.Success -> {
                    _poiList.postValue(result.value)
                    // An empty success still publishes the empty list, but the display state
                    // becomes NoResults instead of Results.
                    if (result.value.isEmpty()) {
                        _poiDisplayState.postValue(ListDisplayState.NoResults)
                    } else {
                        _poiDisplayState.postValue(ListDisplayState.Results)
                    }
                }
                is AppResult.Error -> {
                    // On failure the list is cleared so no earlier entries show under the error
                    // state, and the failure reason is mapped for display.
                    _poiList.postValue(listOf())
                    _poiDisplayState.postValue(ListDisplayState.Error(result.reason.mapToListDisplayErrorReason()))
                }
            }
        }
    }

    fun refresh() {
        loadPois()
    }

    override fun onPoiClicked(poi: Poi) {
        navigateTo(Screen.Poi.Update(poi))
    }

    fun onCreatePoiClicked() {
        navigateTo(Screen.Poi.Create)
    }

    fun onDeletePoiClicked() {
        _listDeleteModeEvent.postValue(true)
    }

    fun onDeletePois(selectedPoiIds: List<Int>) {
        // The confirmation screen gets only the count; the ids to delete arrive again through
        // onPoiDeleteConfirmed.
        navigateTo(Screen.Poi.Delete(selectedPoiIds.size))
    }

    fun onPoiDeleteConfirmed(poiIds: List<Int>) {
        navigateTo(Screen.Progress.Show(true))
        viewModelScope.launch {
            val data = DeletePoisData(poiIds)
            when (deletePoisUseCase(data)) {
                is AppResult.Success -> {
                    // Delete mode is left before the reload. On failure it is not left, and only
                    // the snackbar and the progress hide happen.
                    _listDeleteModeEvent.postValue(false)
                    navigateTo(Screen.Progress.Hide)
                    refresh()
                }
                is AppResult.Error -> {
                    callRequestFailedSnackBar()
                    navigateTo(Screen.Progress.Hide)
                }
            }
        }
    }

    fun onPoiDeleteCanceled() {
        // Cancelling only hides progress and leaves delete mode as it was.
        navigateTo(Screen.Progress.Hide)
    }

    override fun onRetryClicked() {
        // A retry from the error screen runs the same load as refresh().
        refresh()
    }
}
