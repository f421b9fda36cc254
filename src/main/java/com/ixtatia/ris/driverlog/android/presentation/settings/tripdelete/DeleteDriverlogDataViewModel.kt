/*
 * Deletes the driverlog data after a confirmation dialog, then deactivates the service and resets
 * the onboarding flag. The confirm path shows progress, records an analytics event and collects
 * the delete flow. Every Success that flow emits starts the deactivate flow, whose Success clears
 * onboarding, hides progress and, after a 100 ms pause, opens the success screen.
 */
package com.ixtatia.ris.driverlog.android.presentation.settings.tripdelete

import androidx.lifecycle.viewModelScope

import com.ixtatia.ris.driverlog.android.entities.general.DeleteDriverlogData
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation.Screen
import com.ixtatia.ris.driverlog.android.interactor.model.LogbookTrackingEvent
import com.ixtatia.ris.driverlog.android.interactor.usecase.firebase.TrackAnalyticsEventUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.invoke
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.DeleteDriverlogDataUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.SetOnboardingCompletedUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.DeactivateServiceUseCase
import com.ixtatia.ris.driverlog.android.presentation.general.viewmodel.ToolbarViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class DeleteDriverlogDataViewModel(
    private val deleteDriverlogDataUseCase: DeleteDriverlogDataUseCase,
    private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase,
    private val setOnboardingCompletedUseCase: SetOnboardingCompletedUseCase,
    private val deactivateServiceUseCase: DeactivateServiceUseCase,
) : ToolbarViewModel() {

    fun onDeleteClicked() {
        navigateTo(Screen.Settings.DeleteDriverlogData.DeleteDialog)
    }

    fun onDeleteDriverlogDataConfirmed() {
        navigateTo(Screen.Progress.Show(true))
        viewModelScope.launch {
            trackAnalyticsEventUseCase(LogbookTrackingEvent("delete_driverlog_data"))
            deleteDriverlogDataUseCase(
                DeleteDriverlogData(
                    true,
                    true,
                    true,
                ),
            )
                .collect { result ->
                    when (result) {
                        is AppResult.Success -> onDeleteDataSuccess()
                        is AppResult.Error -> {
                            // A failed delete shows the request-failed snackbar and never reaches
                            // deactivation.
                            callRequestFailedSnackBar()
                            navigateTo(Screen.Progress.Hide)
                        }
                    }
                }
        }
    }

    /**
     * Runs inside the delete flow's collect, so handling of further delete results waits until
     * this flow completes.
     */
    private suspend fun onDeleteDataSuccess() {
        // An Error here only hides the progress, with no snackbar, and onboarding is left as it
        // is.
        deactivateServiceUseCase()
            .collect { result ->
                when (result) {
                    is AppResult.Success -> {
                        setOnboardingCompletedUseCase(false)
                        navigateTo(Screen.Progress.Hide)
                        delay(100)
                        navigateTo(Screen.Settings.DeleteDriverlogData.DeleteSuccess)
                    }
                    is AppResult.Error -> navigateTo(Screen.Progress.Hide)
                }
            }
    }

    fun onDriverlogDataDeleted() {
        navigateTo(Screen.Settings.DeleteDriverlogData.Menu)
    }
}
