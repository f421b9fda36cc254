/*
 * Lets linkage fragments talk to their host activity. The "Shown" methods report that a screen is
 * now visible so the host can set its title. The other methods ask the host to navigate, connect
 * or remove an account, or close the flow.
 */
package com.ixtatia.mbappfamily.accountlinkage

import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkage
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkageGroup

interface AccountLinkageCallback {

    fun onTypeOverviewShown()

    fun onShowAccountGroup(group: AccountLinkageGroup)

    fun onAccountGroupShown(group: AccountLinkageGroup)

    fun onConnectAccount(linkage: AccountLinkage, url: String)

    fun onShowAccountDetails(linkage: AccountLinkage)

    fun onAccountDetailsShown(linkage: AccountLinkage)

    fun onConsentShown()

    fun onSuccessShown(linkage: AccountLinkage)

    fun onFinishLinkage()

    fun onAccountRemoved(linkage: AccountLinkage)

}
