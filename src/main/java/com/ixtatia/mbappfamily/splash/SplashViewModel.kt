/*
 * Drives the splash screen. On creation it runs the interactor's connection check under
 * launchStateful with the loading flag, which starts as true. The result is reported through
 * LiveData: either the offline warning is raised, or an event signals that app start may continue.
 */
package com.ixtatia.mbappfamily.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixtatia.mbappfamily.splash.interactor.SplashInteractor
import com.ixtatia.mbappfamily.utils.extensions.launchStateful
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent

class SplashViewModel(private val splashInteractor: SplashInteractor) : ViewModel() {
    val continueAppStartEvent = MutableLiveUnitEvent()
    val showOfflineWarningEvent = MutableLiveData<Boolean>(false)
    val showFossEvent = MutableLiveUnitEvent()
    val loading: MutableLiveData<Boolean> = MutableLiveData(true)

    init {
        checkConnection()
    }

    /**
     * A true result from the interactor sets the offline warning, and a false one sends the
     * continue event. Each call launches a new coroutine in viewModelScope, so repeated calls each
     * run their own check.
     */
    fun checkConnection() {
        viewModelScope.launchStateful(loading) {
            if (splashInteractor.checkConnection()) {
                showOfflineWarningEvent.value = true
            } else {
                continueAppStartEvent.sendEvent()
            }
        }
    }

    fun onFossClicked() {
        showFossEvent.sendEvent()
    }

    internal fun requiresAgreements(): Boolean =
        splashInteractor.shouldShowRequiredAgreements()
}
