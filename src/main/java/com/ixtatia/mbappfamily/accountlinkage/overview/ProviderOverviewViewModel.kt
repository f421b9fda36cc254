/*
 * Backs a screen that lists the account linkages of one group. Loading starts in the init block:
 * the interactor's callback toggles progressVisible, and on success fills the header fields,
 * accountGroup and the item list. On failure it sends a readable message through errorEvent. Each
 * item gets the shared events object, so tapping an item ends up as showAccountEvent. Later
 * linkage changes from the base class are applied to the matching item in place rather than
 * rebuilding the list.
 */
package com.ixtatia.mbappfamily.accountlinkage.overview

import androidx.lifecycle.MutableLiveData
import com.ixtatia.mbappfamily.accountlinkage.AccountLinkageObservingViewModel
import com.ixtatia.mbappfamily.accountlinkage.interactor.GroupAccountLinkagesInteractor
import com.ixtatia.mbappfamily.accountlinkage.overview.items.AccountOverviewItem
import com.ixtatia.mbappfamily.business.ErrorMessageProvider
import com.ixtatia.mbappfamily.utils.extensions.createFromSource
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkage
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkageGroup
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent

internal class ProviderOverviewViewModel(
    private val errorMessageProvider: ErrorMessageProvider,
    groupsInteractor: GroupAccountLinkagesInteractor
) : AccountLinkageObservingViewModel(groupsInteractor) {

    /**
     * Starts false and is only true between onLoadingGroup and either a received group or an
     * error.
     */
    val progressVisible = MutableLiveData(false)

    val headerImageUrl = MutableLiveData<String>()
    val headerTitle = MutableLiveData<String>()
    val headerDescription = MutableLiveData<String>()

    val items = MutableLiveArrayList<AccountOverviewItem>()

    val accountGroup = MutableLiveData<AccountLinkageGroup>()

    val showAccountEvent = MutableLiveEvent<AccountLinkage>()
    val errorEvent = MutableLiveEvent<String>()

    /**
     * One listener is shared by every item, so any item click is routed into showAccountEvent with
     * that item's current linkage.
     */
    private val events = object : AccountOverviewItem.Events {
        override fun onAccountProviderSelected(linkage: AccountLinkage) {
            notifyShowAccount(linkage)
        }
    }

    init {
        loadAccounts(groupsInteractor)
    }

    /**
     * The base class calls this with a changed linkage. The change only refreshes an existing row
     * and never adds or removes one.
     */
    override fun onLinkageChanged(linkage: AccountLinkage) {
        updateAccount(linkage)
    }

    private fun loadAccounts(interactor: GroupAccountLinkagesInteractor) {
        interactor.loadGroup(object : GroupAccountLinkagesInteractor.Callback {
            override fun onLoadingGroup() {
                onLoading()
            }

            override fun onLinkageGroupReceived(group: AccountLinkageGroup) {
                // Both outcomes hide the progress indicator first, so it does not stay visible
                // after a result or an error.
                onLoadingFinished()
                showAccounts(group)
            }

            override fun onLoadingError(error: ResponseError<out RequestError>?) {
                onLoadingFinished()
                notifyDefaultError(error)
            }
        })
    }

    /**
     * The group is published before the header and list, so observers of accountGroup see it no
     * later than the rows.
     */
    private fun showAccounts(accountGroup: AccountLinkageGroup) {
        notifyGroupLoaded(accountGroup)
        adjustHeader(accountGroup)
        // The group's icon URL is handed to each item as a fallback for linkages that may lack
        // their own icon.
        items.createFromSource(accountGroup.accounts) { toItem(it, accountGroup.iconUrl) }
    }

    private fun adjustHeader(accountGroup: AccountLinkageGroup) {
        headerImageUrl.value = accountGroup.bannerImageUrl
        headerTitle.value = accountGroup.bannerTitle
        headerDescription.value = accountGroup.description
    }

    /**
     * Items are matched by vendor id and only the first match is updated. If no item matches, for
     * example because its linkage had no connection state, nothing happens.
     */
    private fun updateAccount(linkage: AccountLinkage) {
        items.value
            .firstOrNull { it.isSameVendor(linkage) }
            ?.update(linkage)
    }

    private fun notifyGroupLoaded(accountGroup: AccountLinkageGroup) {
        this.accountGroup.value = accountGroup
    }

    private fun notifyShowAccount(accountLinkage: AccountLinkage) {
        showAccountEvent.sendEvent(accountLinkage)
    }

    /**
     * A null error is passed on as it stands, so the provider decides which default text to show.
     */
    private fun notifyDefaultError(error: ResponseError<out RequestError>?) {
        errorEvent.sendEvent(errorMessageProvider.defaultErrorMessage(error))
    }

    private fun onLoading() {
        progressVisible.value = true
    }

    private fun onLoadingFinished() {
        progressVisible.value = false
    }

    /**
     * A linkage with a null connectionState yields null instead of an item.
     */
    private fun toItem(linkage: AccountLinkage, fallbackIconUrl: String?): AccountOverviewItem? {
        return if (linkage.connectionState != null) AccountOverviewItem(linkage, fallbackIconUrl, events)
        else null
    }
}
