/*
 * Exposes the repository's store-app deep link stream as a flow use case that takes no input.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.interactor.model.LogbookDeepLink
import com.ixtatia.ris.driverlog.android.interactor.repository.VehicleRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseFlowUseCase

class GetOpenStoreAppDeepLinkUseCase(private val vehicleRepository: VehicleRepository) : BaseFlowUseCase<Unit, AppResult<LogbookDeepLink?>>() {
    /**
     * No flow is built here; the repository's flow is returned directly, so its emissions and
     * errors pass through, and a result may hold a null link.
     */
    override fun execute(parameters: Unit) = vehicleRepository.getOpenStoreDeepLink()
}
