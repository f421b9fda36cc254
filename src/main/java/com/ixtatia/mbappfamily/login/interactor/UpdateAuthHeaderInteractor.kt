/*
 * Declares one operation that hands a new authentication type to an implementation.
 */
package com.ixtatia.mbappfamily.login.interactor

import com.ixtatia.mbingresskit.common.authentication.AuthenticationType

interface UpdateAuthHeaderInteractor {
    fun updateAuthenticationType(authenticationType: AuthenticationType)
}
