/*
 * Stand-in for the entry point of the MBNetworkKit SDK kit (outside code, no source here): hands out
 * the one header service of the app.
 */
package com.ixtatia.mbnetworkkit

import com.ixtatia.mbnetworkkit.rest.interceptor.HeaderService

object MBNetworkKit {

    private val headerService = HeaderService()

    fun headerService(): HeaderService = headerService
}
