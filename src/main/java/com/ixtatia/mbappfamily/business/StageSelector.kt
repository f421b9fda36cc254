/*
 * Holds the chosen region, stage and authentication type, which are set through the select calls
 * and read back through the current properties.
 */
package com.ixtatia.mbappfamily.business

import com.ixtatia.mbappfamily.app.Endpoint
import com.ixtatia.mbappfamily.app.Region
import com.ixtatia.mbappfamily.app.Stage
import com.ixtatia.mbingresskit.common.authentication.AuthenticationType

interface StageSelector {
    /**
     * The return type is nullable, so callers must handle a URL that matches no Endpoint.
     */
    fun selectForUrl(url: String): Endpoint?
    fun selectStage(region: Region, stage: Stage)
    fun selectAuthenticationType(authenticationType: AuthenticationType)

    val currentStage: Stage
    val currentRegion: Region
    val currentAuthenticationType: AuthenticationType
}
