/*
 * Builds a ProviderOverviewViewModel whose interactor is chosen from the constructor arguments. A
 * fixed group, an account type or a list of service ids each select a different interactor, and
 * all of them share the linkage observable from AccountLinkageFactory. The error messages come
 * from Android string resources read through the application context.
 */
package com.ixtatia.mbappfamily.accountlinkage.overview

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.accountlinkage.AccountLinkageFactory
import com.ixtatia.mbappfamily.accountlinkage.interactor.AccountLinkageLoader
import com.ixtatia.mbappfamily.accountlinkage.interactor.FirstGroupAccountLinkagesInteractor
import com.ixtatia.mbappfamily.accountlinkage.interactor.FixedGroupAccountLinkagesInteractor
import com.ixtatia.mbappfamily.accountlinkage.interactor.GroupAccountLinkagesInteractor
import com.ixtatia.mbappfamily.accountlinkage.interactor.GroupAccountLinkagesInteractorImpl
import com.ixtatia.mbappfamily.implementation.AndroidStringProvider
import com.ixtatia.mbappfamily.implementation.DefaultErrorMessageProvider
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkageGroup
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountType

/**
 * finOrVin and redirectUri are only used when a loader is built, which happens in the type and
 * service-id branches.
 */
internal class ProviderOverviewViewModelFactory(
        private val context: Context,
        private val group: AccountLinkageGroup?,
        private val type: AccountType?,
        private val finOrVin: String,
        private val serviceIds: List<Int>?,
        private val redirectUri: String?
) : ViewModelProvider.Factory {


    /**
     * modelClass is not checked, so this factory always returns a ProviderOverviewViewModel cast
     * to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val linkageObservable = AccountLinkageFactory.getObservable()
        val groupInteractor: GroupAccountLinkagesInteractor =
                when {
                    group != null -> FixedGroupAccountLinkagesInteractor(group, linkageObservable)
                    type != null -> GroupAccountLinkagesInteractorImpl(createLoader(), type, linkageObservable)
                    serviceIds != null -> FirstGroupAccountLinkagesInteractor(createLoader(), linkageObservable)
                    else -> throw IllegalArgumentException("Either a fixed group or a type must be given!")
                }
        // The application context is used so the providers do not keep the caller's context, such
        // as an activity.
        val stringProvider = AndroidStringProvider(context.applicationContext.resources)
        val errorMessageProvider = DefaultErrorMessageProvider(stringProvider)
        @Suppress("UNCHECKED_CAST")
        return ProviderOverviewViewModel(errorMessageProvider, groupInteractor) as T
    }

    /**
     * A new loader is built for each call. Only the type and service-id branches call this.
     */
    private fun createLoader(): AccountLinkageLoader {
        return AccountLinkageFactory.createLoader(finOrVin, serviceIds, redirectUri)
    }
}
