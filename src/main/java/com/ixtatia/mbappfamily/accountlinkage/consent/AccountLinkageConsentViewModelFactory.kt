/*
 * Builds the consent model from three parts: a loader narrowed to the service, a group interactor
 * that picks the group of the account type, and an interactor that sends the approval for the
 * vehicle. One string provider over the application resources serves both the model's texts and
 * its error messages.
 */
package com.ixtatia.mbappfamily.accountlinkage.consent

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.accountlinkage.AccountLinkageFactory
import com.ixtatia.mbappfamily.accountlinkage.interactor.AccountLinkageConsentInteractorImpl
import com.ixtatia.mbappfamily.accountlinkage.interactor.GroupAccountLinkagesInteractorImpl
import com.ixtatia.mbappfamily.app.IngressKitTokenProvider
import com.ixtatia.mbappfamily.implementation.AccountLinkageRedirectUriProvider
import com.ixtatia.mbappfamily.implementation.AndroidStringProvider
import com.ixtatia.mbappfamily.implementation.DefaultErrorMessageProvider
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountType

/**
 * The service's group of [type]; without a service id ([serviceId] -1) the vehicle's group of it.
 */
internal class AccountLinkageConsentViewModelFactory(
    private val context: Context,
    private val finOrVin: String,
    private val type: AccountType,
    private val serviceId: Int
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Uses the application's resources rather than the passed context, so the model keeps
        // nothing tied to the screen.
        val stringProvider = AndroidStringProvider(context.applicationContext.resources)
        // -1 becomes null, which means no narrowing. For example, serviceId 7 gives the list [7],
        // and -1 gives null.
        val serviceIds = if (serviceId != -1) listOf(serviceId) else null
        // The redirect address comes directly from a new provider, because this flow builds no
        // connect interactor.
        val loader = AccountLinkageFactory.createLoader(finOrVin, serviceIds, AccountLinkageRedirectUriProvider().getRedirectUri())
        return AccountLinkageConsentViewModel(
            GroupAccountLinkagesInteractorImpl(loader, type, AccountLinkageFactory.getObservable()),
            AccountLinkageConsentInteractorImpl(finOrVin, IngressKitTokenProvider(), MBCarKit.accountLinkageService()),
            stringProvider,
            DefaultErrorMessageProvider(stringProvider)
        ) as T
    }
}
