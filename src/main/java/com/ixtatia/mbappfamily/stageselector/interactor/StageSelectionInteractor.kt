/*
 * Defines the contract for reading and changing the selected endpoint and authentication type,
 * with one getter and one setter for each.
 */
package com.ixtatia.mbappfamily.stageselector.interactor

import com.ixtatia.mbappfamily.app.Endpoint
import com.ixtatia.mbingresskit.common.authentication.AuthenticationType

interface StageSelectionInteractor {
    fun getSelectedEndpoint(): Endpoint
    fun setSelectedEndpoint(endpoint: Endpoint)

    fun getSelectedAuthenticationType(): AuthenticationType
    fun setSelectedAuthenticationType(type: AuthenticationType)
}
