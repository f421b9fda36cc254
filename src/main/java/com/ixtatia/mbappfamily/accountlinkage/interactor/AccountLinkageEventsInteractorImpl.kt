/*
 * Turns connect and delete events into linkage updates for the notifyable. For a known linkage it
 * publishes the assumed new state at once, then asks the loader to refresh that linkage and
 * publishes the loaded result. When only a name is known, it can only wait for the refresh.
 */
package com.ixtatia.mbappfamily.accountlinkage.interactor

import com.ixtatia.mbappfamily.accountlinkage.observer.AccountLinkageNotifyable
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountConnectionState
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkage

internal class AccountLinkageEventsInteractorImpl(private val loader: AccountLinkageLoader, private val notifyable: AccountLinkageNotifyable) :
    AccountLinkageEventsInteractor {

    override fun accountConnected(linkage: AccountLinkage) {
        notifyAndRefresh(linkage.copy(connectionState = AccountConnectionState.CONNECTED))
    }

    override fun accountConnected(name: String) {
        refreshByNameAndNotify(name)
    }

    override fun accountDeleted(linkage: AccountLinkage) {
        // A deleted account also clears the second property of the linkage.
        notifyAndRefresh(linkage.copy(AccountConnectionState.DISCONNECTED, null))
    }

    /**
     * The listener sees the locally changed copy first. It may see a second update later, when the
     * refresh callback delivers the loaded linkage.
     */
    private fun notifyAndRefresh(linkage: AccountLinkage) {
        notifyable.notifyAccountLinkageChanged(linkage)
        loader.refreshAccount(linkage) { notify(it) }
    }

    private fun refreshByNameAndNotify(name: String) {
        loader.refreshAccountByName(name) { notify(it) }
    }

    /**
     * A null result from the loader is dropped, so the last published state stays in place.
     */
    private fun notify(linkage: AccountLinkage?) {
        linkage?.let {
            notifyable.notifyAccountLinkageChanged(linkage)
        }
    }
}
