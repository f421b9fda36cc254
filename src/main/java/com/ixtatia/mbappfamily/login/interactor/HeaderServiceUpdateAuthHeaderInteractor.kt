/*
 * Sets the auth mode on the network kit's header service to match the login's authentication type,
 * without making any request.
 */
package com.ixtatia.mbappfamily.login.interactor

import com.ixtatia.mbingresskit.common.authentication.AuthenticationType
import com.ixtatia.mbnetworkkit.MBNetworkKit

/**
 * Implementation performing [UpdateAuthHeaderInteractor] using [MBNetworkKit.headerService]. Does not perform network requests.
 */
internal class HeaderServiceUpdateAuthHeaderInteractor(private val networkKit: MBNetworkKit) :
    UpdateAuthHeaderInteractor {

    override fun updateAuthenticationType(authenticationType: AuthenticationType) {
        // The enum constant's name is the mode string, so renaming a constant changes what
        // setAuthMode receives.
        networkKit.headerService().setAuthMode(authenticationType.name)
    }
}
