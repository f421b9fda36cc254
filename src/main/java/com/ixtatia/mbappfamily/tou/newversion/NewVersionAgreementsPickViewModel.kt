/*
 * Loads the user's agreements as soon as it is constructed and turns them into recycler items.
 * Those items report checkbox and read actions back to it through SoeAgreementItem.Events.
 * Acceptance changes are forwarded to the interactor, and saving asks the interactor to persist
 * them. Results reach the fragment only through the event fields, while loading is true during
 * each interactor call and false once that call settles.
 */
package com.ixtatia.mbappfamily.tou.newversion

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixtatia.mbappfamily.business.ErrorMessageProvider
import com.ixtatia.mbappfamily.tou.soe.items.SoeAgreementItem
import com.ixtatia.mbappfamily.tou.soe.items.SoeItemsCreator
import com.ixtatia.mbappfamily.tou.soe.items.SoeRecyclerItem
import com.ixtatia.mbappfamily.utils.extensions.re
import com.ixtatia.mblegal.common.SoeUserAgreement
import com.ixtatia.mblegal.common.UserAgreements
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent

class NewVersionAgreementsPickViewModel internal constructor(
    private val newVersionAgreementsInteractor: NewVersionAgreementsInteractor,
    private val errorMessageProvider: ErrorMessageProvider,
    private val soeItemsCreator: SoeItemsCreator
) : ViewModel(), SoeAgreementItem.Events {

    /**
     * Carries the local file path resolved by the interactor, not the agreement id.
     */
    val readTermsEvent = MutableLiveEvent<String>()
    val agreementsFinishedEvent = MutableLiveUnitEvent()
    val legalClickedEvent = MutableLiveUnitEvent()
    val errorEvent = MutableLiveEvent<String>()
    val items = MutableLiveArrayList<SoeRecyclerItem>()
    /**
     * Starts as true because loadTerms is already running from init.
     */
    val loading = MutableLiveData(true)

    init {
        loadTerms()
    }

    /**
     * The interactor keeps these acceptance states until saveAgreements is called; nothing is sent
     * from here.
     */
    override fun onAcceptanceStateChanged(ids: List<String>, checked: Boolean) {
        newVersionAgreementsInteractor.changeAcceptanceStates(ids, checked)
    }

    override fun onReadAgreement(id: String) {
        MBLoggerKit.d("Read agreement $id.")
        // When no path is found for the id, no event is sent and the tap only produces the log
        // line.
        newVersionAgreementsInteractor.getFilePath(id)
            ?.let { readTermsEvent.sendEvent(it) }
    }

    fun onSaveClicked() {
        saveTerms()
    }

    fun onLegalClicked() {
        legalClickedEvent.sendEvent()
    }

    private fun loadTerms() {
        loadingStarted()
        newVersionAgreementsInteractor.loadAgreements()
            .onComplete { buildRecyclerItems(it) }
            .onFailure {
                MBLoggerKit.re("Failed to load agreements.", it)
                errorEvent.sendEvent(errorMessageProvider.defaultErrorMessage(it))
            }
            .onAlways { _, _, _ -> loadingFinished() }
    }

    private fun buildRecyclerItems(result: UserAgreements<SoeUserAgreement>) {
        // The list is mutated in place and observers are notified once, by dispatchChange after
        // both the clear and the add.
        items.value.clear()
        items.value.addAll(
            soeItemsCreator.createSoeItems(result.agreements, this, true)
        )
        items.dispatchChange()

        // With zero agreements there is nothing to accept, so the flow reports itself finished
        // right after the empty list is published.
        if (result.agreements.isEmpty()) agreementsFinishedEvent.sendEvent()
    }

    private fun saveTerms() {
        loadingStarted()
        // Saves whatever acceptance states were collected through onAcceptanceStateChanged since
        // loading.
        newVersionAgreementsInteractor.saveAgreements()
            .onComplete { agreementsFinishedEvent.sendEvent() }
            .onFailure {
                MBLoggerKit.re("Failed to update ToU.", it)
                errorEvent.sendEvent(errorMessageProvider.defaultErrorMessage(it))
            }
            .onAlways { _, _, _ -> loadingFinished() }
    }

    private fun loadingFinished() {
        loading.value = false
    }

    private fun loadingStarted() {
        loading.value = true
    }
}
