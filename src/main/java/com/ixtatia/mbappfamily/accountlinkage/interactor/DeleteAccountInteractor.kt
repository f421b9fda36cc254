/*
 * Declares deleting one account linkage, with a future task that resolves to an account linkage or
 * fails with a response error.
 */
package com.ixtatia.mbappfamily.accountlinkage.interactor

import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkage
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

interface DeleteAccountInteractor {

    fun deleteAccount(linkage: AccountLinkage): FutureTask<AccountLinkage, ResponseError<out RequestError>>
}
