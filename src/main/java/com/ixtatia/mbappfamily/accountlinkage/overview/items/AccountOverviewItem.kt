/*
 * Represents one linkage row in a list. It binds to item_account_overview through BR.model and
 * forwards clicks to an Events listener. Icon and title are read from the linkage passed at
 * construction. update swaps the stored linkage and refreshes only the observable connected flag.
 */
package com.ixtatia.mbappfamily.accountlinkage.overview.items

import androidx.databinding.ObservableBoolean
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.utils.extensions.isConnected
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkage
import com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerItem

internal class AccountOverviewItem(
        accountLinkage: AccountLinkage,
        val fallbackIconUrl: String?,
        private val events: Events
) : MBBaseRecyclerItem() {
    /**
     * Has no initializer, so the init block must assign it before anything reads it.
     */
    private var accountLinkage: AccountLinkage
    /**
     * Taken from the constructor linkage and not changed by update.
     */
    val iconUrl = accountLinkage.iconUrl
    val title = accountLinkage.vendorDisplayName
    val connected = ObservableBoolean()

    init {
        this.accountLinkage = accountLinkage
        update(accountLinkage)
    }

    override fun getLayoutRes(): Int = R.layout.item_account_overview

    override fun getModelId(): Int = BR.model

    /**
     * With a null argument, this matches only when this item's own vendorId is null.
     */
    fun isSameVendor(linkage: AccountLinkage?): Boolean {
        return linkage?.vendorId == accountLinkage.vendorId
    }

    fun update(accountLinkage: AccountLinkage) {
        this.accountLinkage = accountLinkage
        connected.set(accountLinkage.isConnected())
    }

    /**
     * Passes the most recent linkage given to update, not necessarily the original one.
     */
    fun onItemClicked() {
        events.onAccountProviderSelected(accountLinkage)
    }

    interface Events {
        fun onAccountProviderSelected(linkage: AccountLinkage)
    }
}
