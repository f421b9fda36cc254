/*
 * Resolves each AccountLinkageAction by its actionType into an ExecutableAccountAction. CONNECT
 * and CONNECT_WITH_VOUCHER both need a non-blank URL and yield Connect with showExternal false,
 * otherwise None. DELETE needs no data, and SET_DEFAULT or a missing type yields None.
 */
package com.ixtatia.mbappfamily.accountlinkage.detail.actions

import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountActionType
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkage
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkageAction

internal class AccountActionHandlerImpl : AccountActionHandler {
    override fun couldHandleAction(action: AccountLinkageAction): Boolean {
        val type = action.actionType
        // Only CONNECT, DELETE and CONNECT_WITH_VOUCHER pass. A null type or SET_DEFAULT is
        // rejected, which matches the cases that getExecutableAction turns into None.
        return type != null && type != AccountActionType.SET_DEFAULT
    }

    override fun getExecutableAction(linkage: AccountLinkage, action: AccountLinkageAction): ExecutableAccountAction {
        // The when covers every enum value plus null without an else, so a new action type will
        // not compile until it gets a branch here.
        return when (action.actionType) {
            AccountActionType.CONNECT -> getConnectAction(action)
            AccountActionType.DELETE -> getDeleteAction()
            AccountActionType.SET_DEFAULT -> getSetDefaultAction()
            AccountActionType.CONNECT_WITH_VOUCHER -> getConnectVoucherAction(action)
            null -> ExecutableAccountAction.None
        }
    }

    private fun getConnectAction(action: AccountLinkageAction): ExecutableAccountAction {
        return action.getWithUrlOrNone {
            ExecutableAccountAction.Connect(
                url = it,
                showExternal = false
            )
        }
    }

    private fun getDeleteAction() = ExecutableAccountAction.Delete

    private fun getSetDefaultAction() = ExecutableAccountAction.None

    private fun getConnectVoucherAction(action: AccountLinkageAction): ExecutableAccountAction {
        return action.getWithUrlOrNone {
            ExecutableAccountAction.Connect(
                url = it,
                showExternal = false
            )
        }
    }

    private fun AccountLinkageAction.getWithUrlOrNone(creator: (String) -> ExecutableAccountAction): ExecutableAccountAction {
        // A null or blank URL such as "   " becomes null, so creator is skipped and the call
        // returns None instead of a Connect with an empty URL.
        val url = url?.takeUnless { it.isBlank() }
        return url?.let { creator(url) } ?: ExecutableAccountAction.None
    }
}
