/*
 * Source of linkage data. loadGroups returns a future task with the groups or a response error.
 * The refresh methods hand one reloaded linkage, or null, to the given callback.
 */
package com.ixtatia.mbappfamily.accountlinkage.interactor

import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkage
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkageGroup
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

internal interface AccountLinkageLoader {
    fun loadGroups(): FutureTask<List<AccountLinkageGroup>, ResponseError<out RequestError>>
    fun refreshAccount(linkage: AccountLinkage, action: (AccountLinkage?) -> Unit)
    fun refreshAccountByName(name: String, action: (AccountLinkage?) -> Unit)
}
