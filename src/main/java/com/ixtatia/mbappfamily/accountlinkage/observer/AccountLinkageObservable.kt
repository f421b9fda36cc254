package com.ixtatia.mbappfamily.accountlinkage.observer

/**
 * Where observers of account linkage changes register.
 */
interface AccountLinkageObservable {
    fun observeLinkageChanges(observer: AccountLinkageObserver)
    fun disposeObserver(observer: AccountLinkageObserver)
}
