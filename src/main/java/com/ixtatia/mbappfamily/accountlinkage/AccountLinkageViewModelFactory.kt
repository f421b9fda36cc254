/*
 * Wires one AccountLinkageViewModel for one vehicle. The connect interactor is built first because
 * its redirect address also goes to the linkage loader. The loader and the shared notifier then
 * make up the events interactor.
 */
package com.ixtatia.mbappfamily.accountlinkage

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.accountlinkage.interactor.AccountLinkageEventsInteractorImpl
import com.ixtatia.mbappfamily.accountlinkage.interactor.ConnectAccountInteractorImpl
import com.ixtatia.mbappfamily.implementation.AccountLinkageRedirectUriProvider
import com.ixtatia.mbcarkit.MBCarKit

/**
 * Builds the model of AccountLinkageActivity for one vehicle: the connection through the SDK's
 * redirect link, the changes reported to the shared linkage observers.
 */
internal class AccountLinkageViewModelFactory(
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val finOrVin: String
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val connectInteractor = ConnectAccountInteractorImpl(AccountLinkageRedirectUriProvider(), finOrVin, MBCarKit)
        // The null passes no service ids. The consent factory, by contrast, may pass a list with
        // one id.
        val loader = AccountLinkageFactory.createLoader(finOrVin, null, connectInteractor.getRedirectUri())
        // Changes reported here reach every screen that observes the shared linkage observable.
        val eventsInteractor = AccountLinkageEventsInteractorImpl(loader, AccountLinkageFactory.getNotifyable())
        return AccountLinkageViewModel(finOrVin, connectInteractor, eventsInteractor) as T
    }
}
