/*
 * Stand-in for the header service of the MBNetworkKit SDK kit (outside code, no source here): keeps
 * the authentication mode that requests of the SDK's own services name in their headers.
 */
package com.ixtatia.mbnetworkkit.rest.interceptor

class HeaderService {

    @Volatile
    private var authMode: String? = null

    fun setAuthMode(authMode: String) {
        this.authMode = authMode
    }

    fun authMode(): String? = authMode
}
