/*
 * Stand-in for the SDK's umbrella object MBMobileSDK (outside code, no source here): the logout
 * message goes to every open socket connection (MBNetworkKit's socket stand-in).
 */
package com.ixtatia.mbmobilesdk

import com.ixtatia.mbnetworkkit.socket.SocketService

object MBMobileSDK {

    /**
     * The message that tells the socket's observers that the user logged out.
     */
    object LogoutMessage

    fun sendLogoutMessage() {
        SocketService.publish(LogoutMessage)
    }
}
