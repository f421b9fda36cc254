/*
 * Holds the screen state of the forced LDSSO agreements and acts as the interactor's callback. The
 * loading flag starts true, and the loaded set is kept for the accept action. Loading, errors and
 * navigation reach the fragment through a loading flag and event objects.
 */
package com.ixtatia.mbappfamily.tou.force.ldsso

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixtatia.mbappfamily.business.ErrorMessageProvider
import com.ixtatia.mbappfamily.tou.force.interactor.ForceAgreementsInteractor
import com.ixtatia.mbappfamily.tou.ldsso.LdssoUserAgreements
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent

/**
 * The LDSSO agreements the user must accept to go on: accepting sends them, declining signs the
 * user out. The agreements are asked for as soon as the model exists.
 */
internal class ForceLdssoAgreementsViewModel(
    private val interactor: ForceAgreementsInteractor,
    private val errorMessageProvider: ErrorMessageProvider
) : ViewModel(), ForceAgreementsInteractor.Callback {

    /**
     * Callbacks post to it because they may come from another thread. onAcceptClicked sets it
     * directly, so it must be called on the main thread.
     */
    val loading = MutableLiveData(true)
    val acceptedEvent = MutableLiveUnitEvent()
    val declinedEvent = MutableLiveUnitEvent()
    val legalEvent = MutableLiveUnitEvent()
    val supportEvent = MutableLiveUnitEvent()
    val errorEvent = MutableLiveEvent<String>()

    private var agreements: LdssoUserAgreements? = null

    /**
     * Must stay below the fields: when the agreements are already cached, the callback runs inside
     * this call and writes agreements and loading.
     */
    init {
        interactor.executeWithAgreements(this)
    }

    override fun onCleared() {
        super.onCleared()
        // Clears the interactor's callback, so a load that ends after the model is cleared is not
        // delivered.
        interactor.dispose()
    }

    override fun onLoadingAgreements() {
        loading.postValue(true)
    }

    override fun onAgreementsLoaded(agreements: LdssoUserAgreements) {
        this.agreements = agreements
        loading.postValue(false)
    }

    override fun onAgreementsLoadingFailed(error: ResponseError<out RequestError>) {
        loading.postValue(false)
        errorEvent.sendEvent(errorMessageProvider.generalError())
    }

    fun onAcceptClicked() {
        // A tap before the agreements have loaded is ignored.
        val loaded = agreements ?: return
        loading.value = true
        interactor.acceptEulaAndDataProtection(loaded)
            .onComplete { acceptedEvent.sendEvent() }
            .onFailure { errorEvent.sendEvent(errorMessageProvider.generalError()) }
            .onAlways { _, _, _ -> loading.postValue(false) }
    }

    fun onDeclineClicked() {
        // declinedEvent fires after logout, whether the logout succeeded or failed.
        MBIngressKit.logout().onAlways { _, _, _ -> declinedEvent.sendEvent() }
    }

    fun onLegalClicked() {
        legalEvent.sendEvent()
    }

    fun onSupportClicked() {
        supportEvent.sendEvent()
    }
}
