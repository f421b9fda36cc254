/*
 * Contract for turning an account linkage action into something executable, where
 * couldHandleAction filters actions before getExecutableAction resolves them.
 */
package com.ixtatia.mbappfamily.accountlinkage.detail.actions

import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkage
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkageAction

internal interface AccountActionHandler {
    fun couldHandleAction(action: AccountLinkageAction): Boolean
    fun getExecutableAction(linkage: AccountLinkage, action: AccountLinkageAction): ExecutableAccountAction
}
