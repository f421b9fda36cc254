/*
 * Drives the account connection of one vehicle for AccountLinkageActivity through two interactors.
 * connectAccount tells the connect interactor about the linkage before it sends the address event,
 * so the interactor has heard of the linkage before the user leaves the app. When the address
 * comes back, attemptAccountConnectionFinish asks the same interactor to resolve it, reports the
 * outcome to the events interactor, and tells the screen only when a full linkage is known.
 */
package com.ixtatia.mbappfamily.accountlinkage

import androidx.lifecycle.ViewModel
import com.ixtatia.mbappfamily.accountlinkage.interactor.AccountLinkageEventsInteractor
import com.ixtatia.mbappfamily.accountlinkage.interactor.ConnectAccountInteractor
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkage
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountType
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent

/**
 * Model of AccountLinkageActivity: starts the vendor's sign-in for a linkage and completes the
 * connection when the vendor redirects back.
 */
class AccountLinkageViewModel internal constructor(
        val finOrVin: String,
        private val connectInteractor: ConnectAccountInteractor,
        private val eventsInteractor: AccountLinkageEventsInteractor
) : ViewModel() {

    /**
     * Read from the connect interactor on each access and never stored here.
     */
    val redirectUri: String?
        get() = connectInteractor.getRedirectUri()

    val linkAccountEvent = MutableLiveEvent<LinkAccountEvent>()
    val accountConnectedEvent = MutableLiveEvent<AccountConnectedEvent>()

    fun connectAccount(linkage: AccountLinkage, url: String) {
        // The interactor is told first and the event follows. The event carries the url and the
        // account type, which may be null.
        connectInteractor.connectAccount(linkage)
        linkAccountEvent.sendEvent(LinkAccountEvent(url, linkage.accountType))
    }

    /**
     * A known linkage is shown as connected; a redirect that only names the account tells the
     * other screens to reload.
     */
    fun attemptAccountConnectionFinish(receivedUri: String?) {
        // The received address may be null. The interactor turns it into one of four results, and
        // each result is handled in its own branch below.
        when (val result = connectInteractor.finishConnection(receivedUri)) {
            is ConnectAccountInteractor.Result.Linkage -> {
                val linkage = result.accountLinkage
                eventsInteractor.accountConnected(linkage)
                // The connected event uses the vendor display name of the linkage that was
                // received.
                accountConnectedEvent.sendEvent(AccountConnectedEvent(linkage, linkage.vendorDisplayName))
            }
            is ConnectAccountInteractor.Result.Name -> eventsInteractor.accountConnected(result.name)
            // Only logged; the screen hears nothing.
            ConnectAccountInteractor.Result.UnknownLinkage -> MBLoggerKit.e("Connected an unknown account linkage.")
            // An invalid address is dropped without logging.
            ConnectAccountInteractor.Result.Invalid -> Unit
        }
    }

    /**
     * Only forwarded to the events interactor; the screen gets no event for a deletion.
     */
    fun accountDeleted(linkage: AccountLinkage) {
        eventsInteractor.accountDeleted(linkage)
    }

    class LinkAccountEvent(val uri: String, val accountType: AccountType?)

    class AccountConnectedEvent(val linkage: AccountLinkage, val name: String?)
}
