/*
 * Stand-in for the family apps API of the MBDeepLinkKit SDK kit (outside code, no source here): it
 * answers with the apps that were registered with MBDeepLinkKit, and keeps the apps last fetched for
 * a vehicle as the local ones, and the deep links last fetched.
 */
package com.ixtatia.mbdeeplinkkit

import com.ixtatia.mbdeeplinkkit.common.FamilyApp
import com.ixtatia.mbdeeplinkkit.common.FamilyAppInfo
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject

class FamilyAppsService internal constructor(private val kit: MBDeepLinkKit) {

    private val localApps = HashMap<String, List<FamilyAppInfo>>()
    @Volatile
    private var deepLinks: List<FamilyApp>? = null

    /**
     * The registered apps, each with fresh copies of its deep links (so added parameters stay with
     * the caller). Fails with 401 without a token.
     */
    fun fetchDeepLinks(token: String): FutureTask<List<FamilyApp>, ResponseError<out RequestError>> {
        val task = TaskObject<List<FamilyApp>, ResponseError<out RequestError>>()
        if (token.isBlank()) {
            task.fail(ResponseError.httpError(401, "No access token"))
        } else {
            task.complete(kit.apps().also { deepLinks = it })
        }
        return task.futureTask()
    }

    /** The apps with their deep links as last fetched, null when none were. */
    fun loadDeepLinks(): List<FamilyApp>? = deepLinks

    /**
     * The registered apps for the vehicle, kept as its local apps. Fails with 401 without a token.
     */
    fun fetchApps(token: String, finOrVin: String, countryCode: String): FutureTask<List<FamilyAppInfo>, ResponseError<out RequestError>> {
        val task = TaskObject<List<FamilyAppInfo>, ResponseError<out RequestError>>()
        if (token.isBlank()) {
            task.fail(ResponseError.httpError(401, "No access token"))
        } else {
            val apps = kit.apps().map { it.info }
            synchronized(localApps) { localApps[finOrVin] = apps }
            task.complete(apps)
        }
        return task.futureTask()
    }

    /**
     * The apps last fetched for the vehicle, null when none were.
     */
    fun loadApps(finOrVin: String): List<FamilyAppInfo>? = synchronized(localApps) { localApps[finOrVin] }

    internal fun clear() = synchronized(localApps) { localApps.clear(); deepLinks = null }
}
