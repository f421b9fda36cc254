/*
 * Loads the group of the account type when constructed and keeps the group's first linkage as the
 * account the consent is about. The loading callbacks drive the progress, error and header fields.
 * The accept and decline handlers then emit either a connect event, carrying the linkage and its
 * url, or a finish event. Changes reported for the same vendor replace the kept linkage, so the
 * check made on accept sees its latest connection state.
 */
package com.ixtatia.mbappfamily.accountlinkage.consent

import androidx.lifecycle.MutableLiveData
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.accountlinkage.AccountLinkageObservingViewModel
import com.ixtatia.mbappfamily.accountlinkage.interactor.AccountLinkageConsentInteractor
import com.ixtatia.mbappfamily.accountlinkage.interactor.GroupAccountLinkagesInteractor
import com.ixtatia.mbappfamily.business.ErrorMessageProvider
import com.ixtatia.mbappfamily.business.StringProvider
import com.ixtatia.mbappfamily.utils.extensions.connectUrl
import com.ixtatia.mbappfamily.utils.extensions.isConnected
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkage
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkageGroup
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent

/**
 * Asks the user to agree that the vendor's account of the service's type serves the vehicle. On
 * agreement the consent is sent, and an account that is not connected yet is connected next.
 */
internal class AccountLinkageConsentViewModel(
    groupInteractor: GroupAccountLinkagesInteractor,
    private val consentInteractor: AccountLinkageConsentInteractor,
    private val stringProvider: StringProvider,
    private val errorMessageProvider: ErrorMessageProvider
) : AccountLinkageObservingViewModel(groupInteractor) {

    /**
     * True only while the group loads; both outcomes of the load set it back to false.
     */
    val progressVisible = MutableLiveData(false)
    val errorMessage = MutableLiveData<String?>()
    val headerTitle = MutableLiveData<String?>()
    val headerDescription = MutableLiveData<String?>()
    /**
     * True only after a group with at least one account has been shown, which is when accepting
     * can act.
     */
    val consentPossible = MutableLiveData(false)

    val connectAccountEvent = MutableLiveEvent<Pair<AccountLinkage, String>>()
    val finishEvent = MutableLiveUnitEvent()

    /**
     * Null until a group with accounts arrives. After that, onLinkageChanged keeps it current.
     */
    private var linkage: AccountLinkage? = null

    init {
        // GroupAccountLinkagesInteractorImpl calls onLoadingGroup synchronously, so callbacks can
        // run before construction ends. The fields above must therefore stay declared before this
        // block, or the callbacks would find them uninitialized.
        groupInteractor.loadGroup(object : GroupAccountLinkagesInteractor.Callback {
            override fun onLoadingGroup() {
                progressVisible.value = true
            }

            override fun onLinkageGroupReceived(group: AccountLinkageGroup) {
                progressVisible.value = false
                show(group)
            }

            override fun onLoadingError(error: ResponseError<out RequestError>?) {
                progressVisible.value = false
                // The error may be null, as it is when the loaded groups hold none of this type.
                errorMessage.value = errorMessageProvider.defaultErrorMessage(error)
            }
        })
    }

    fun onAcceptClicked() {
        // Does nothing until a linkage is known, for example while the group is still loading.
        val linkage = linkage ?: return
        // The approval is sent whether or not a connection follows, and nothing here waits for its
        // result.
        consentInteractor.sendApproval(linkage)
        val url = linkage.connectUrl
        // A connection starts only for a linkage that is not connected and has a connect url. For
        // example, a disconnected linkage with a url sends the connect event, while a connected
        // linkage, or one without a url, finishes the flow.
        if (!linkage.isConnected() && url != null) connectAccountEvent.sendEvent(linkage to url) else finishEvent.sendEvent()
    }

    fun onDeclineClicked() {
        finishEvent.sendEvent()
    }

    override fun onLinkageChanged(linkage: AccountLinkage) {
        // Changes to other vendors' accounts are ignored.
        if (linkage.vendorId == this.linkage?.vendorId) this.linkage = linkage
    }

    private fun show(group: AccountLinkageGroup) {
        // Only the first account of the group is used; an empty group leaves no linkage.
        val linkage = group.accounts.firstOrNull()
        this.linkage = linkage
        // The banner title is preferred, and the group name is the fallback.
        headerTitle.value = group.bannerTitle ?: group.name
        headerDescription.value = linkage?.let { stringProvider.getString(R.string.account_linkage_consent_message, it.vendorDisplayName) }
        consentPossible.value = linkage != null
        // An empty group shows the default error, passed no specific cause.
        if (linkage == null) errorMessage.value = errorMessageProvider.defaultErrorMessage(null)
    }
}
