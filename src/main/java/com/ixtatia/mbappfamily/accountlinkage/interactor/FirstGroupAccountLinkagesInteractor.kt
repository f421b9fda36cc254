package com.ixtatia.mbappfamily.accountlinkage.interactor

import com.ixtatia.mbappfamily.accountlinkage.observer.AccountLinkageObservable

/**
 * The first of the groups the loader answers (the loader asks for the groups of some services);
 * none is an error.
 */
internal class FirstGroupAccountLinkagesInteractor(
    loader: AccountLinkageLoader,
    observable: AccountLinkageObservable
) : GroupAccountLinkagesInteractor by GroupAccountLinkagesInteractorImpl(loader, null, observable)
