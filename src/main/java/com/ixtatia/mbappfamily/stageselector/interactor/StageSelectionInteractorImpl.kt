/*
 * Adapts StageSelector to StageSelectionInteractor and holds no state of its own. The getters read
 * its current region, stage and authentication type, and the setters forward to its select
 * methods.
 */
package com.ixtatia.mbappfamily.stageselector.interactor

import com.ixtatia.mbappfamily.app.Endpoint
import com.ixtatia.mbappfamily.business.StageSelector
import com.ixtatia.mbingresskit.common.authentication.AuthenticationType

class StageSelectionInteractorImpl constructor(
    private val stageSelector: StageSelector
) : StageSelectionInteractor {
    override fun getSelectedEndpoint(): Endpoint {
        // Builds a new Endpoint on each call from the two current values, which are read
        // separately from stageSelector.
        return Endpoint(
            region = stageSelector.currentRegion,
            stage = stageSelector.currentStage
        )
    }

    override fun setSelectedEndpoint(endpoint: Endpoint) {
        stageSelector.selectStage(
            region = endpoint.region,
            stage = endpoint.stage
        )
    }

    override fun getSelectedAuthenticationType(): AuthenticationType {
        return stageSelector.currentAuthenticationType
    }

    override fun setSelectedAuthenticationType(type: AuthenticationType) {
        stageSelector.selectAuthenticationType(type)
    }
}
