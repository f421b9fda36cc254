package com.ixtatia.mbappfamily.security.certificatepinning.interactor

/** The store page of this app (where an update is got); null when none is known. */
interface StoreUrlInteractor {
    fun loadStoreUrl(): String?
}
