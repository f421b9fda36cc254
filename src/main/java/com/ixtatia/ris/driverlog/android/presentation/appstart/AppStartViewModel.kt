package com.ixtatia.ris.driverlog.android.presentation.appstart

import android.app.NotificationManager.IMPORTANCE_HIGH
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixtatia.ris.driverlog.android.entities.assets.StringResource
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.notification.LogbookNotificationChannel
import com.ixtatia.ris.driverlog.android.interactor.model.LogbookTrackingEvent
import com.ixtatia.ris.driverlog.android.interactor.notification.NotificationService
import com.ixtatia.ris.driverlog.android.interactor.usecase.firebase.TrackAnalyticsEventUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.invoke
import com.ixtatia.ris.driverlog.android.interactor.usecase.maps.InitializeMapsUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.GetUserSettingsUseCase
import com.ixtatia.ris.driverlog.android.presentation.general.viewmodel.BaseViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Prepares the app at start by running maps setup and the user-settings request in parallel,
 * creating notification channels meanwhile, and then signalling readiness through appReady.
 */
class AppStartViewModel internal constructor(
    private val initializeMapsUseCase: InitializeMapsUseCase,
    private val getUserSettingsUseCase: GetUserSettingsUseCase,
    private val analyticsEventUseCase: TrackAnalyticsEventUseCase,
    private val notificationService: NotificationService
) : BaseViewModel() {

    /**
     * Only the view model writes this mutable backing field; the Unit payload carries no data, so
     * observers react only to the fact that an emission happened.
     */
    private val _appReady = MutableLiveData<Unit>()

    /**
     * [LiveData] that emits an event once the application is done with its setup.
     */
    val appReady: LiveData<Unit> = _appReady

    /**
     * Initializes the Logbook application by preparing the here maps, fetching the tutorial
     * status for the device and creating the notification channels.
     */
    fun initializeLogbook() {
        // Work runs in viewModelScope, so it is cancelled when the view model is cleared, and
        // appReady is then never posted.
        viewModelScope.launch {
            // async starts maps setup and the settings request together, so the total wait is
            // roughly the slower of the two rather than their sum.
            val mapInitialization = async { initializeMaps() }
            val userSettings = async { requestTutorialStatus() }
            // Channel creation is not a suspend call, so it runs here, after both jobs have been
            // started and before either one is awaited.
            createNotificationChannels()
            // Both jobs are already running, so the order of these awaits does not change the
            // total wait; readiness is posted only after both have finished.
            mapInitialization.await()
            userSettings.await()
            // postValue hands the value to the main thread, and each call of initializeLogbook
            // posts one more readiness event.
            _appReady.postValue(Unit)
        }
    }

    /**
     * Prepares the here maps for use throughout the application and tracks a failed setup.
     */
    private suspend fun initializeMaps() {
        initializeMapsUseCase.invoke().let {
            when (it) {
                is AppResult.Success -> {
                    // A success that carries false counts as a failed setup, just like an error:
                    // Success(false) and Error are tracked, while Success(true) tracks nothing.
                    if (!it.value) {
                        trackHereMapsNotInitialized()
                    }
                }
                is AppResult.Error -> {
                    trackHereMapsNotInitialized()
                }
            }
        }
    }

    private suspend fun trackHereMapsNotInitialized() {
        analyticsEventUseCase.invoke(
            LogbookTrackingEvent("here_maps_not_initialized")
        )
    }

    /**
     * Requests the user settings containing the device's tutorial status; the result is ignored.
     */
    private suspend fun requestTutorialStatus() {
        // The result is discarded; the call is awaited only so that readiness waits for it to
        // finish.
        getUserSettingsUseCase.invoke()
    }

    private fun createNotificationChannels() {
        // Notification channels exist only from Android O (API 26) onward, so on older versions no
        // channel is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationService.createNotificationChannel(
                LogbookNotificationChannel.TRIP_AUTO_CATEGORIZATION,
                StringResource.Plain.NotificationChannel.TripAutoCategorization
            )
            notificationService.createNotificationChannel(
                LogbookNotificationChannel.NEW_TODO_TRIP,
                StringResource.Plain.NotificationChannel.NewTodoTrip
            )
            notificationService.createNotificationChannel(
                LogbookNotificationChannel.EXPORT_REMINDER,
                StringResource.Plain.NotificationChannel.ExportReminder
            )
            // This is the only channel created with IMPORTANCE_HIGH; the other four rely on the
            // default value of the importance parameter.
            notificationService.createNotificationChannel(
                LogbookNotificationChannel.EXPORT_DOWNLOAD,
                StringResource.Plain.NotificationChannel.ExportDownload,
                importance = IMPORTANCE_HIGH
            )
            notificationService.createNotificationChannel(
                LogbookNotificationChannel.INCOMPLETE_TRIP,
                StringResource.Plain.NotificationChannel.IncompleteTrip
            )
        }
    }
}
