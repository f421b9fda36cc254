/*
 * Stand-in for the account linkage API of the MBCarKit car backend (outside code, no source here).
 * It keeps, per vehicle, the vendor account groups that code (the start, or tests) adds, the state
 * of each account, and the consents sent. A disconnected account offers to connect at the
 * vendor's page, a connected one to be removed; the vendor's sign-in is what [vendorLogin] does.
 */
package com.ixtatia.mbcarkit.business

import android.net.Uri
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountActionType
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountConnectionState
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkage
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkageAction
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkageGroup
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountType
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject

class AccountLinkageService internal constructor(private val carKit: MBCarKit) {

    private class Entry(val group: AccountLinkageGroup, val serviceIds: List<Int>)

    private val groups = HashMap<String, MutableList<Entry>>()
    private val states = HashMap<Pair<String, String>, AccountConnectionState>()
    private val consents = HashMap<String, MutableList<Pair<String, AccountType>>>()

    /**
     * Adds the vendor accounts of one group to the vehicle; [serviceIds] are the vehicle's services
     * that need an account of the group. Each account keeps the state it is given.
     */
    @Synchronized
    fun addAccountGroup(finOrVin: String, group: AccountLinkageGroup, serviceIds: List<Int> = emptyList()) {
        groups.getOrPut(finOrVin) { mutableListOf() } += Entry(group, serviceIds)
        group.accounts.forEach { states[finOrVin to it.vendorId] = it.connectionState ?: AccountConnectionState.DISCONNECTED }
    }

    /**
     * The vehicle's groups, only those that a service of [serviceIds] needs when they are given, each
     * account with its state and actions; the connect page sends the user back to [redirectUri].
     * Fails with 401 without a token and with 404 for a vehicle that is not known.
     */
    fun fetchAccounts(
        token: String,
        finOrVin: String,
        serviceIds: List<String>?,
        redirectUri: String?
    ): FutureTask<List<AccountLinkageGroup>, ResponseError<out RequestError>> = answer(token, finOrVin) {
        groups[finOrVin].orEmpty()
            .filter { entry -> serviceIds == null || entry.serviceIds.any { it.toString() in serviceIds } }
            .map { entry -> entry.group.copy(accounts = entry.group.accounts.map { current(finOrVin, it, redirectUri) }) }
    }

    /**
     * Keeps the user's consent that the vendor's account serves the vehicle.
     */
    fun sendConsent(token: String, finOrVin: String, vendorId: String, type: AccountType): FutureTask<Unit, ResponseError<out RequestError>> =
        answer(token, finOrVin) { consents.getOrPut(finOrVin) { mutableListOf() } += vendorId to type }

    /**
     * Unlinks the vendor's account from the vehicle; 404 for an account the vehicle does not have.
     */
    fun deleteAccount(token: String, finOrVin: String, vendorId: String): FutureTask<Unit, ResponseError<out RequestError>> =
        answer(token, finOrVin) {
            if (finOrVin to vendorId !in states) return@answer null
            states[finOrVin to vendorId] = AccountConnectionState.DISCONNECTED
        }

    /**
     * What the vendor's page at [connectUrl] (a connect action's url) does once the user has signed
     * in there: the account is connected, and the answer is the redirect that takes the user back to
     * the app, naming the vendor; null for a page that is not a connect page of this backend.
     */
    @Synchronized
    fun vendorLogin(connectUrl: String): String? {
        val uri = Uri.parse(connectUrl)
        val finOrVin = uri.getQueryParameter(PARAM_VIN) ?: return null
        val vendorId = uri.getQueryParameter(PARAM_VENDOR) ?: return null
        if (finOrVin to vendorId !in states) return null
        states[finOrVin to vendorId] = AccountConnectionState.CONNECTED
        val redirect = uri.getQueryParameter(PARAM_REDIRECT) ?: return null
        return Uri.parse(redirect).buildUpon().appendQueryParameter("name", vendorId).build().toString()
    }

    /** The consents sent for the vehicle: vendor and account type. */
    @Synchronized
    fun consents(finOrVin: String): List<Pair<String, AccountType>> = consents[finOrVin].orEmpty().toList()

    @Synchronized
    internal fun clear() {
        groups.clear()
        states.clear()
        consents.clear()
    }

    private fun current(finOrVin: String, linkage: AccountLinkage, redirectUri: String?): AccountLinkage {
        val state = states[finOrVin to linkage.vendorId]
        val action = if (state == AccountConnectionState.CONNECTED) {
            AccountLinkageAction(AccountActionType.DELETE, "Remove account", null)
        } else {
            val url = Uri.parse(CONNECT_PAGE).buildUpon()
                .appendQueryParameter(PARAM_VENDOR, linkage.vendorId)
                .appendQueryParameter(PARAM_VIN, finOrVin)
                .apply { redirectUri?.let { appendQueryParameter(PARAM_REDIRECT, it) } }
                .build().toString()
            AccountLinkageAction(AccountActionType.CONNECT, "Connect account", url)
        }
        return linkage.copy(connectionState = state, actions = listOf(action))
    }

    /**
     * A task ended with what [work] answers: 401 without a token, 404 for an unknown vehicle or when
     * [work] answers null.
     */
    private fun <R : Any> answer(token: String, finOrVin: String, work: () -> R?): FutureTask<R, ResponseError<out RequestError>> {
        val task = TaskObject<R, ResponseError<out RequestError>>()
        val result = synchronized(this) { if (token.isBlank() || carKit.loadVehicleByVin(finOrVin) == null) null else work() }
        when {
            token.isBlank() -> task.fail(ResponseError.httpError(ServiceService.HTTP_UNAUTHORIZED, "No access token"))
            result == null -> task.fail(ResponseError.httpError(ServiceService.HTTP_NOT_FOUND, "Unknown vehicle or account"))
            else -> task.complete(result)
        }
        return task.futureTask()
    }

    private companion object {
        const val CONNECT_PAGE = "https://accounts.vendor.example/connect"
        const val PARAM_VENDOR = "vendor"
        const val PARAM_VIN = "vin"
        const val PARAM_REDIRECT = "redirect_uri"
    }
}
