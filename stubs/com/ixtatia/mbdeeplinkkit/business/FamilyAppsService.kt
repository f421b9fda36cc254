/*
 * Stand-in for the family apps API of the MBDeepLinkKit SDK kit (outside code, no source here): it
 * answers with the apps that were registered with MBDeepLinkKit.
 */
package com.ixtatia.mbdeeplinkkit.business

import com.ixtatia.mbdeeplinkkit.MBDeepLinkKit
import com.ixtatia.mbdeeplinkkit.common.FamilyApp
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject

class FamilyAppsService internal constructor(private val kit: MBDeepLinkKit) {

    /**
     * The registered apps, each with fresh copies of its deep links (so added parameters stay with
     * the caller). Fails with 401 without a token.
     */
    fun fetchDeepLinks(token: String): FutureTask<List<FamilyApp>, ResponseError<out RequestError>> {
        val task = TaskObject<List<FamilyApp>, ResponseError<out RequestError>>()
        if (token.isBlank()) {
            task.fail(ResponseError.httpError(401, "No access token"))
        } else {
            task.complete(kit.apps())
        }
        return task.futureTask()
    }
}
