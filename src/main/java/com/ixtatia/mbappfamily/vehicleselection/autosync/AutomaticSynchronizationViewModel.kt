/*
 * Holds the state for a screen that turns automatic profile synchronization on or off for a
 * vehicle. Creating the view model starts loading the current status through the interactor. The
 * returned status is mapped to the toggle value and visibility flags, and a toggle change goes
 * through the same mapping. Two progress flags are used: progressVisible covers the first load and
 * syncProgressVisible covers a change. Errors go to two events: loadStatusErrorEvent when the
 * status cannot be read or is invalid, and errorEvent when a change fails.
 */
package com.ixtatia.mbappfamily.vehicleselection.autosync

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ixtatia.mbappfamily.business.ErrorMessageProvider
import com.ixtatia.mbappfamily.vehicleselection.autosync.interactor.UserManagementAutoSyncInteractor
import com.ixtatia.mbcarkit.business.model.vehicleusers.ProfileSyncStatus
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent

class AutomaticSynchronizationViewModel(
        private val autoSyncInteractor: UserManagementAutoSyncInteractor,
        private val errorMessageProvider: ErrorMessageProvider): ViewModel() {

    val progressVisible = MutableLiveData<Boolean>()
    val syncProgressVisible = MutableLiveData<Boolean>()
    val synchronizationContentVisible = MutableLiveData<Boolean>()
    val headUnitWarningVisible = MutableLiveData<Boolean>()
    val autoSyncActive = MutableLiveData<Boolean>()
    val errorEvent = MutableLiveEvent<String>()
    val loadStatusErrorEvent = MutableLiveEvent<String>()

    init {
        loadSyncState()
    }

    fun onSyncStateChanged(enabled: Boolean) {
        // autoSyncActive starts without a value, so the first call always sends a request. Later
        // calls skip the request when the value matches, so a toggle that the status mapping has
        // already set to the same value does not send it again.
        if (enabled != autoSyncActive.value) {
            // The toggle is set before the request so the screen shows the new value at once. The
            // failure handler below puts it back.
            autoSyncActive.value = enabled
            onSyncLoading()
            autoSyncInteractor.changeAutoSyncState(enabled)
                    .onComplete { handleSyncStatus(it) }
                    .onFailure {
                        // Revert the toggle when the change could not be applied
                        autoSyncActive.value = enabled.not()
                        notifyDefaultError(it)
                    }
                    .onAlways { _, _, _ -> onSyncLoadingFinished() }
        }
    }

    private fun loadSyncState() {
        onLoading()
        autoSyncInteractor.fetchCurrentSyncState()
                .onComplete { handleSyncStatus(it) }
                .onFailure { handleInvalidSyncStatus(it) }
                .onAlways { _, _, _ -> onLoadingFinished() }
    }

    /**
     * A null status is treated like an invalid one, so the content and the warning are hidden and
     * a load error event is sent.
     */
    private fun handleSyncStatus(syncStatus: ProfileSyncStatus?) {
        if (syncStatus == null) {
            handleInvalidSyncStatus()
            return
        }
        when (syncStatus) {
            ProfileSyncStatus.ON -> setAutoSyncActivated(true)
            ProfileSyncStatus.OFF -> setAutoSyncActivated(false)
            // Both head unit statuses force the toggle off and show only the warning.
            ProfileSyncStatus.MANAGE_IN_HEAD_UNIT, ProfileSyncStatus.ACTIVATE_IN_HEAD_UNIT -> setHeadUnitWarning()
            // These statuses change the visibility flags but leave autoSyncActive as it was.
            ProfileSyncStatus.SERVICE_NOT_ACTIVE, ProfileSyncStatus.UNKNOWN, ProfileSyncStatus.UNSUPPORTED -> handleInvalidSyncStatus()
        }
    }

    /**
     * error defaults to null so status-only failures still send an event. The message is whatever
     * defaultErrorMessage returns for null.
     */
    private fun handleInvalidSyncStatus(error: ResponseError<out RequestError>? = null) {
        setInvalidStatus()
        notifyLoadStatusError(error)
    }

    private fun setAutoSyncActivated(activated: Boolean) {
        autoSyncActive.value = activated
        headUnitWarningVisible.value = false
        synchronizationContentVisible.value = true
    }

    private fun setHeadUnitWarning() {
        autoSyncActive.value = false
        headUnitWarningVisible.value = true
        synchronizationContentVisible.value = false
    }

    private fun setInvalidStatus() {
        headUnitWarningVisible.value = false
        synchronizationContentVisible.value = false
    }

    private fun onLoading() {
        progressVisible.value = true
    }

    private fun onLoadingFinished() {
        progressVisible.value = false
    }

    private fun onSyncLoading() {
        syncProgressVisible.value = true
    }

    private fun onSyncLoadingFinished() {
        syncProgressVisible.value = false
    }

    private fun notifyDefaultError(error: ResponseError<out RequestError>?) {
        errorEvent.sendEvent(errorMessageProvider.defaultErrorMessage(error))
    }

    private fun notifyLoadStatusError(error: ResponseError<out RequestError>?) {
        loadStatusErrorEvent.sendEvent(errorMessageProvider.defaultErrorMessage(error))
    }
}
