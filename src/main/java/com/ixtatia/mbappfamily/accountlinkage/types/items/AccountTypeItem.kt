package com.ixtatia.mbappfamily.accountlinkage.types.items

import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkageGroup
import com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerItem

/**
 * One account type (a linkage group) with how many of its accounts are connected.
 */
internal class AccountTypeItem(
    private val group: AccountLinkageGroup,
    val connectedAccounts: String,
    private val events: Events
) : MBBaseRecyclerItem() {

    val title = group.name.orEmpty()

    override fun getLayoutRes(): Int = R.layout.item_account_type

    override fun getModelId(): Int = BR.model

    fun onItemClicked() {
        events.onAccountGroupSelected(group)
    }

    interface Events {
        fun onAccountGroupSelected(group: AccountLinkageGroup)
    }
}
