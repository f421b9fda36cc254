/*
 * Gives each subclass two one-shot events, a navigation target and a request-failed snack bar
 * signal, which are exposed read-only and fired through the two methods.
 */
package com.ixtatia.ris.driverlog.android.presentation.general.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation.Screen
import com.ixtatia.ris.driverlog.android.presentation.general.livedata.SingleLiveEvent

abstract class BaseViewModel : ViewModel() {
    private val _navigationEvent = SingleLiveEvent<Screen>()
    val navigationEvent: LiveData<Screen> = _navigationEvent

    private val _requestFailedSnackBarEvent = SingleLiveEvent<Unit>()
    val requestFailedSnackBarEvent: LiveData<Unit> = _requestFailedSnackBarEvent

    fun navigateTo(screen: Screen) {
        // postValue allows calls from background coroutines; if several arrive before the main
        // thread runs, only the last screen is delivered.
        _navigationEvent.postValue(screen)
    }

    fun callRequestFailedSnackBar() {
        _requestFailedSnackBarEvent.call()
    }
}
