/*
 * Extensions over account linkage models that count connected accounts, swap one account inside a
 * group, look up an account's connect URL and turn its description into clickable text.
 */
package com.ixtatia.mbappfamily.utils.extensions

import com.ixtatia.mbappfamily.business.TextLinkCreator
import com.ixtatia.mbappfamily.business.model.TextTag
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountActionType
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountConnectionState
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkage
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkageGroup
import com.ixtatia.mbcommonkit.extensions.replaceAt

val AccountLinkageGroup.connectedAccountsSize get() = accounts.count { it.isConnected() }
val AccountLinkageGroup.accountsSize get() = accounts.size

fun AccountLinkageGroup.updateLinkage(linkage: AccountLinkage): AccountLinkageGroup {
    val mutableAccounts = accounts.toMutableList()
    // Accounts are matched by vendorId; when no account has that vendor, the same group is
    // returned unchanged rather than having the linkage appended.
    val index = mutableAccounts.indexOfFirst { it.vendorId == linkage.vendorId }
    if (index != -1) {
        mutableAccounts.replaceAt(index, linkage)
        return copy(accounts = mutableAccounts)
    }
    return this
}

fun AccountLinkage.isConnected() = connectionState == AccountConnectionState.CONNECTED
val AccountLinkage.connectUrl
    get() = actions.find { it.actionType == AccountActionType.CONNECT }?.url

fun AccountLinkage.linkifyDescription(textLinkCreator: TextLinkCreator, clickAction: (String) -> Unit): CharSequence? {
    descriptionLinks
        ?.takeIf { it.isNotEmpty() }
        ?.let { descriptionLinks ->
            val links = descriptionLinks.map { entry ->
                TextTag(entry.key) { clickAction(entry.value) }
            }
            // Each descriptionLinks key becomes a tag whose click passes the mapped value to
            // clickAction; if there are no links, or the creator returns null, the plain
            // description is returned instead.
            textLinkCreator.createLinksForTags(description ?: "", links)?.let { return it }
        }
    return description
}
