/*
 * Base view model that subscribes to linkage changes when it is built and unsubscribes when it is
 * cleared, passing each change to onLinkageChanged.
 */
package com.ixtatia.mbappfamily.accountlinkage

import androidx.lifecycle.ViewModel
import com.ixtatia.mbappfamily.accountlinkage.observer.AccountLinkageObservable
import com.ixtatia.mbappfamily.accountlinkage.observer.AccountLinkageObserver
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkage

abstract class AccountLinkageObservingViewModel(private val observable: AccountLinkageObservable) : ViewModel() {

    /**
     * A single instance is kept so that the same object can be disposed in onCleared.
     */
    private val observer = object:  AccountLinkageObserver {

        override fun onAccountLinkageChanged(linkage: AccountLinkage) {
            onLinkageChanged(linkage)
        }

    }

    /**
     * Runs during construction, so observation covers the whole life of the view model until it is
     * cleared.
     */
    init {
        observable.observeLinkageChanges(observer)
    }

    override fun onCleared() {
        super.onCleared()
        observable.disposeObserver(observer)
    }

    protected abstract fun onLinkageChanged(linkage: AccountLinkage)

}
