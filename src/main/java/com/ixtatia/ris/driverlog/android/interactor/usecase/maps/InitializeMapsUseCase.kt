/*
 * Use case that asks MapsRepository to initialize the map; it is called through
 * BaseUseCase.invoke, so a thrown non-cancellation exception comes back as AppResult.Error rather
 * than propagating.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.maps

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.interactor.repository.MapsRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseUseCase

class InitializeMapsUseCase(private val mapsRepository: MapsRepository) :
    BaseUseCase<Unit, Boolean>() {

    override suspend fun execute(parameters: Unit): AppResult<Boolean> =
        mapsRepository.initializeMap()
}
