/*
 * Defines starting an account connection and turning the returned redirect URI into a result: the
 * connected linkage, a name, an unknown linkage or an invalid URI.
 */
package com.ixtatia.mbappfamily.accountlinkage.interactor

import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkage

interface ConnectAccountInteractor {

    fun getRedirectUri(): String?

    fun connectAccount(linkage: AccountLinkage)

    fun finishConnection(receivedUri: String?): Result

    sealed class Result {
        class Linkage(val accountLinkage: AccountLinkage) : Result()
        class Name(val name: String) : Result()
        object UnknownLinkage : Result()
        object Invalid : Result()
    }
}
