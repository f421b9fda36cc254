/*
 * Stand-in for the account linkage models of the MBCarKit car backend (outside code, no source
 * here): a vendor account that can be linked to the user for a kind of service.
 */
package com.ixtatia.mbcarkit.business.model.accountlinkage

import java.io.Serializable

data class AccountLinkage(
        val vendorId: String,
        val vendorDisplayName: String,
        val accountType: AccountType?,
        val connectionState: AccountConnectionState
) : Serializable

enum class AccountType {
    CHARGING
}

enum class AccountConnectionState {
    CONNECTED,
    DISCONNECTED
}
