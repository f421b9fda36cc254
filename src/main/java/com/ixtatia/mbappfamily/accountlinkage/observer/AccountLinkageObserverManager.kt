/*
 * One process-wide registry that is shared by every screen that observes linkage changes and by
 * every interactor that reports them.
 */
package com.ixtatia.mbappfamily.accountlinkage.observer

import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkage

/**
 * Hands each reported change to the observers registered at that time, on the caller's thread.
 */
internal object AccountLinkageObserverManager : AccountLinkageObservable, AccountLinkageNotifyable {

    /**
     * Keeps registration order, and registering the same observer twice keeps a single entry.
     */
    private val observers = LinkedHashSet<AccountLinkageObserver>()

    @Synchronized
    override fun observeLinkageChanges(observer: AccountLinkageObserver) {
        observers += observer
    }

    @Synchronized
    override fun disposeObserver(observer: AccountLinkageObserver) {
        observers -= observer
    }

    override fun notifyAccountLinkageChanged(linkage: AccountLinkage) {
        // The set is copied under the lock, and the observers are called outside it. An observer
        // may therefore register or dispose during its callback without disturbing this loop.
        synchronized(this) { observers.toList() }.forEach { it.onAccountLinkageChanged(linkage) }
    }
}
