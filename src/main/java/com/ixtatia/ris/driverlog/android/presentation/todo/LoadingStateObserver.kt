/*
 * Turns each LoadingState emission into a Boolean on the given MediatorLiveData, true only for
 * Loading.
 */
package com.ixtatia.ris.driverlog.android.presentation.todo

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.ixtatia.ris.driverlog.android.entities.general.entitity.LoadingState

internal class LoadingStateObserver(private val showLoading: MediatorLiveData<Boolean>) :
    Observer<LoadingState> {
    override fun onChanged(state: LoadingState) {
        // postValue hands the value to the main thread later, so this can run on any thread.
        showLoading.postValue(state == LoadingState.Loading)
    }
}
