/*
 * Holds the state of a service detail screen and decides what its account linkage button does.
 * Each ServiceDetails emitted by the interactor's flow is paired with a linkage mode. That pair
 * sets the header text and the button's visibility, titles and colour, and it replaces the handler
 * that onAccountLinkageSelected delegates to. A tap then sends one of three events, which the
 * screen turns into navigation; if data the chosen event needs is null, nothing is sent.
 */
package com.ixtatia.mbappfamily.serviceactivation.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.business.StringProvider
import com.ixtatia.mbappfamily.serviceactivation.detail.interactor.AccountLinkageModeInteractor
import com.ixtatia.mbappfamily.serviceactivation.detail.interactor.ServiceDetailAvailabilityInteractor
import com.ixtatia.mbappfamily.serviceactivation.detail.interactor.ServiceDetailsInteractor
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountType
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ServiceDetailViewModel internal constructor(
    private val stringProvider: StringProvider,
    serviceDetailsInteractor: ServiceDetailsInteractor,
    private val linkageModeInteractor: AccountLinkageModeInteractor,
    private val availabilityInteractor: ServiceDetailAvailabilityInteractor
) : ViewModel() {

    /**
     * Null until the first details arrive and again after onCleared; while it is null, a tap on
     * the linkage button does nothing.
     */
    private var linkageSelectionHandler: LinkageSelectionHandler? = null

    val description = MutableLiveData<String>()
    val accountLinkageVisible = MutableLiveData<Boolean>()
    val linkageButtonTitle = MutableLiveData<String>()
    val linkageButtonSubTitle = MutableLiveData<String>()
    val linkageSubTitleColor = MutableLiveData<Int>()
    val showAccountLinkageEvent = MutableLiveEvent<AccountLinkageEvent>()
    val showLinkageContractEvent = MutableLiveEvent<ShowLinkageContractEvent>()
    val signLinkageContractEvent = MutableLiveEvent<SignLinkageContractEvent>()

    init {
        // The flow is collected in viewModelScope, so collection is cancelled with the view model.
        // Every emission rebuilds the handler, so taps act on the latest details and mode.
        serviceDetailsInteractor.getServiceDetails()
            .onEach { details ->
                val linkageMode = linkageModeInteractor.getLinkageMode(details)
                linkageSelectionHandler = LinkageSelectionHandler(details, linkageMode)
                updateDetailsState(details, linkageMode)
            }.launchIn(viewModelScope)
    }

    override fun onCleared() {
        super.onCleared()
        linkageSelectionHandler = null
    }

    private fun updateDetailsState(details: ServiceDetails, linkageMode: AccountLinkageMode) {
        description.value = getHeaderDescription(details, linkageMode)
        updateAccountLinkage(linkageMode)
    }

    private fun updateAccountLinkage(linkageMode: AccountLinkageMode) {
        // Showing the button needs both the mode flag and the availability check. When hidden,
        // only the flag is written, so the titles and colour keep earlier values. The handler does
        // not consult availability; it acts on the mode alone.
        if (!linkageMode.accountLinkageVisible || !availabilityInteractor.accountLinkageAvailable()) {
            accountLinkageVisible.value = false
        } else {
            linkageButtonTitle.value = linkageMode.title
            linkageButtonSubTitle.value = linkageMode.subTitle
            linkageSubTitleColor.value = linkageMode.subTitleColor
            accountLinkageVisible.value = linkageMode.accountLinkageVisible
        }
    }

    fun onAccountLinkageSelected() {
        linkageSelectionHandler?.handle()
    }

    private inner class LinkageSelectionHandler(
        private val details: ServiceDetails,
        private val linkageMode: AccountLinkageMode
    ) {

        fun handle() {
            // None produces no event; each of the remaining three modes maps to one event type.
            if (linkageMode == AccountLinkageMode.None) return
            when (linkageMode) {
                is AccountLinkageMode.ContractAccepted -> notifyShowContract(details)
                is AccountLinkageMode.ContractRequired -> notifySignContract(details)
                is AccountLinkageMode.Default -> notifyShowAccountLinkage(details)
            }
        }
    }

    private fun notifyShowAccountLinkage(details: ServiceDetails) {
        showAccountLinkageEvent.sendEvent(
            AccountLinkageEvent(details.finOrVin, details.serviceId)
        )
    }

    private fun notifyShowContract(details: ServiceDetails) {
        // A null linkOutUrl sends no event.
        with(details.linkOutUrl) {
            this?.let {
                showLinkageContractEvent.sendEvent(
                    ShowLinkageContractEvent(it)
                )
            }
        }
    }

    private fun notifySignContract(details: ServiceDetails) {
        // Any null along this chain, such as details without missingServiceData, sends no event,
        // so a ContractRequired tap can do nothing.
        details.missingServiceData?.missingAccountLinkage?.type?.let {
            signLinkageContractEvent.sendEvent(
                SignLinkageContractEvent(details.finOrVin, details.serviceId, it, details.title)
            )
        }
    }

    private fun getHeaderDescription(details: ServiceDetails, mode: AccountLinkageMode): String {
        // Example: ContractRequired with a CHARGING missing linkage shows the charging text from
        // resources. ContractRequired with another type or no type, or any other mode, falls back
        // to details.description.
        if (mode is AccountLinkageMode.ContractRequired) {
            val type = details.missingServiceData?.missingAccountLinkage?.type
            if (type == AccountType.CHARGING) {
                return stringProvider.getString(R.string.account_linkage_charging_description)
            }
        }
        return details.description
    }

    data class SignLinkageContractEvent(
        val finOrVin: String,
        val serviceId: Int,
        val type: AccountType,
        val serviceTitle: String
    )

    data class ShowLinkageContractEvent(val url: String)
    data class AccountLinkageEvent(val finOrVin: String, val serviceId: Int)
}
