/*
 * Builds the linkage loader and hands out the shared observer registry.
 */
package com.ixtatia.mbappfamily.accountlinkage

import com.ixtatia.mbappfamily.accountlinkage.interactor.AccountLinkageLoader
import com.ixtatia.mbappfamily.accountlinkage.interactor.AccountLinkageLoaderImpl
import com.ixtatia.mbappfamily.accountlinkage.observer.AccountLinkageNotifyable
import com.ixtatia.mbappfamily.accountlinkage.observer.AccountLinkageObservable
import com.ixtatia.mbappfamily.accountlinkage.observer.AccountLinkageObserverManager
import com.ixtatia.mbappfamily.app.IngressKitTokenProvider
import com.ixtatia.mbcarkit.MBCarKit

object AccountLinkageFactory {

    /**
     * Each call builds a new loader with a fresh token provider and the car kit's linkage service.
     * serviceIds and redirectUri may be null.
     */
    internal fun createLoader(finOrVin: String, serviceIds: List<Int>?, redirectUri: String?): AccountLinkageLoader =
            AccountLinkageLoaderImpl(IngressKitTokenProvider(), MBCarKit.accountLinkageService(), finOrVin, serviceIds, redirectUri)

    /**
     * Both accessors return the same AccountLinkageObserverManager object, so changes sent through
     * the notifyable reach observers registered through the observable.
     */
    fun getObservable(): AccountLinkageObservable = AccountLinkageObserverManager

    fun getNotifyable(): AccountLinkageNotifyable = AccountLinkageObserverManager

}
