/*
 * Runs the dealer search for the place typed into query and turns the answer into the list on
 * screen. onSearchClicked starts one search at a time through the interactor. Each of the
 * interactor's three callbacks posts its work to the action queue. That work either fills items
 * and emptyVisible through showMerchants or sends a message through showError, and both hide the
 * progress again. A tapped item calls onMerchantClicked, which sends the dealer together with this
 * screen's vehicle and dealer role.
 */
package com.ixtatia.mbappfamily.vehicleassignment.merchant

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.business.ErrorMessageProvider
import com.ixtatia.mbappfamily.business.StringProvider
import com.ixtatia.mbappfamily.implementation.HandlerActionQueue
import com.ixtatia.mbappfamily.utils.extensions.formatLatestPeriodForToday
import com.ixtatia.mbappfamily.vehicleassignment.merchant.interactor.MerchantSearchInteractor
import com.ixtatia.mbappfamily.vehicleassignment.merchant.items.MerchantItem
import com.ixtatia.mbcarkit.business.model.merchants.Merchant
import com.ixtatia.mbcarkit.business.model.vehicle.DealerRole
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent

/**
 * The dealer search: the dealers around the place typed in; a tapped one opens its actions (call,
 * navigate, and save as the vehicle's dealer in [dealerRole] when a vehicle is given).
 */
class SearchMerchantViewModel(
    val isRegistration: Boolean,
    private val finOrVin: String?,
    private val dealerRole: DealerRole?,
    private val merchantSearchInteractor: MerchantSearchInteractor,
    private val actionQueue: HandlerActionQueue,
    private val stringProvider: StringProvider,
    private val errorMessageProvider: ErrorMessageProvider
) : ViewModel() {

    /**
     * Payload of the dialog event: the tapped dealer plus the vehicle and role this model was
     * created with; either of the last two may be null.
     */
    data class DealerActionEvent(val merchant: Merchant, val finOrVin: String?, val dealerRole: DealerRole?)

    /**
     * The text of the search field; it is read and trimmed only when a search starts, so typing
     * alone never searches.
     */
    val query = MutableLiveData<String>()
    val items = MutableLiveArrayList<MerchantItem>()
    /**
     * True while a search runs; it is also the guard that makes a second tap during a search do
     * nothing.
     */
    val progressVisible = MutableLiveData<Boolean>(false)
    /**
     * Set only when a result arrives, so it stays false before the first search; showError leaves
     * it as it was.
     */
    val emptyVisible = MutableLiveData<Boolean>(false)

    /** The legal texts are offered during the registration only. */
    val legalVisible: Boolean = isRegistration

    val legalClickedEvent = MutableLiveUnitEvent()
    val dealerActionDialogShowEvent = MutableLiveEvent<DealerActionEvent>()
    val errorEvent = MutableLiveEvent<String>()

    fun onSearchClicked() {
        val place = query.value?.trim().orEmpty()
        // A query of only spaces trims to empty and is ignored, as is any tap while
        // progressVisible is true; for example "  Main Street " searches for "Main Street".
        if (place.isEmpty() || progressVisible.value == true) return
        progressVisible.value = true
        merchantSearchInteractor.searchMerchants(place, object : MerchantSearchInteractor.MerchantSearchCallback {
            // The interactor may call back from a worker thread, so each callback only posts its
            // work to the action queue instead of setting the LiveData in the callback itself.
            override fun onMerchantsFound(merchants: List<Merchant>) = actionQueue.post { showMerchants(merchants) }

            override fun onPlaceNotFound() = actionQueue.post {
                showError(stringProvider.getString(R.string.dealer_search_place_not_found))
            }

            override fun onSearchFailed(error: ResponseError<out RequestError>?) = actionQueue.post {
                showError(errorMessageProvider.defaultErrorMessage(error))
            }
        })
    }

    fun onLegalClicked() = legalClickedEvent.sendEvent()

    override fun onCleared() {
        super.onCleared()
        // Clears whatever the search callbacks have queued when the model goes away.
        actionQueue.clear()
    }

    private fun showMerchants(merchants: List<Merchant>) {
        progressVisible.value = false
        // Each dealer becomes one item with today's opening text already formatted, and the item
        // calls onMerchantClicked when tapped; the list is assigned whole as a new ArrayList.
        items.value = ArrayList(merchants.map { MerchantItem(it, it.formatLatestPeriodForToday(stringProvider), ::onMerchantClicked) })
        // An answer with zero dealers shows an empty list together with the empty hint.
        emptyVisible.value = merchants.isEmpty()
    }

    private fun showError(message: String) {
        progressVisible.value = false
        // The message goes out as a one-off event; the list from an earlier search stays as it
        // was.
        errorEvent.sendEvent(message)
    }

    private fun onMerchantClicked(merchant: Merchant) =
        dealerActionDialogShowEvent.sendEvent(DealerActionEvent(merchant, finOrVin, dealerRole))
}
