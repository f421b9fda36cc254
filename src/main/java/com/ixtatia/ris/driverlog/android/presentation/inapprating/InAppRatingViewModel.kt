/*
 * Decides whether to prompt for an app rating and routes the user's answer: a positive reaction
 * fires startRatingFlow and a negative one fires openSupport, each as a one-shot event for the
 * view.
 */
package com.ixtatia.ris.driverlog.android.presentation.inapprating

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation.Screen
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.ShouldShowRatingDialogUseCase
import com.ixtatia.ris.driverlog.android.presentation.general.livedata.SingleLiveEvent
import com.ixtatia.ris.driverlog.android.presentation.general.viewmodel.BaseViewModel

import kotlinx.coroutines.launch

class InAppRatingViewModel(
    private val shouldShowRatingDialogUseCase: ShouldShowRatingDialogUseCase
) : BaseViewModel() {

    private val _startRatingFlowEvent = SingleLiveEvent<Unit>()
    val startRatingFlow: LiveData<Unit> = _startRatingFlowEvent

    private val _openSupportEvent = SingleLiveEvent<Unit>()
    val openSupport: LiveData<Unit> = _openSupportEvent

    fun onLikeDriverlogClicked() {
        _startRatingFlowEvent.call()
    }

    fun onDislikeDriverlogClicked() {
        _openSupportEvent.call()
    }

    fun checkIfRatingShouldBeShown() {
        // viewModelScope cancels this check when the view model is cleared.
        viewModelScope.launch {
            // The use case gets the current time in epoch milliseconds; only a Success carrying
            // true navigates to the rating screen through the base navigation event, while false
            // or an Error leaves the screen unchanged.
            val result = shouldShowRatingDialogUseCase(System.currentTimeMillis())
            when (result) {
                is AppResult.Success -> {
                    if (result.value) {
                        navigateTo(Screen.Todo.InAppRating)
                    }
                }
                is AppResult.Error -> {

                }
            }
        }
    }
}
