package com.ixtatia.mbappfamily.accountlinkage.types

import androidx.lifecycle.MutableLiveData
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.accountlinkage.AccountLinkageObservingViewModel
import com.ixtatia.mbappfamily.accountlinkage.interactor.AccountLinkageLoader
import com.ixtatia.mbappfamily.accountlinkage.observer.AccountLinkageObservable
import com.ixtatia.mbappfamily.accountlinkage.types.items.AccountTypeItem
import com.ixtatia.mbappfamily.business.ErrorMessageProvider
import com.ixtatia.mbappfamily.business.StringProvider
import com.ixtatia.mbappfamily.utils.extensions.accountsSize
import com.ixtatia.mbappfamily.utils.extensions.connectedAccountsSize
import com.ixtatia.mbappfamily.utils.extensions.createFromSource
import com.ixtatia.mbappfamily.utils.extensions.updateLinkage
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkage
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkageGroup
import com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent

/**
 * The vehicle's account types, each with its count of connected accounts, kept in step with the
 * linkage changes reported elsewhere.
 */
internal class AccountTypesOverviewViewModel(
    loader: AccountLinkageLoader,
    private val stringProvider: StringProvider,
    private val errorMessageProvider: ErrorMessageProvider,
    observable: AccountLinkageObservable
) : AccountLinkageObservingViewModel(observable) {

    val progressVisible = MutableLiveData(false)
    val errorMessage = MutableLiveData<String?>()
    val items = MutableLiveArrayList<AccountTypeItem>()

    val showGroupEvent = MutableLiveEvent<AccountLinkageGroup>()

    private var groups = emptyList<AccountLinkageGroup>()

    private val events = object : AccountTypeItem.Events {
        override fun onAccountGroupSelected(group: AccountLinkageGroup) {
            showGroupEvent.sendEvent(group)
        }
    }

    init {
        progressVisible.value = true
        loader.loadGroups()
            .onComplete {
                progressVisible.value = false
                show(it)
            }
            .onFailure {
                progressVisible.value = false
                errorMessage.value = errorMessageProvider.defaultErrorMessage(it)
            }
    }

    override fun onLinkageChanged(linkage: AccountLinkage) {
        show(groups.map { it.updateLinkage(linkage) })
    }

    private fun show(groups: List<AccountLinkageGroup>) {
        this.groups = groups
        items.createFromSource(groups) {
            AccountTypeItem(it, stringProvider.getString(R.string.account_linkage_connected_count, it.connectedAccountsSize, it.accountsSize), events)
        }
    }
}
