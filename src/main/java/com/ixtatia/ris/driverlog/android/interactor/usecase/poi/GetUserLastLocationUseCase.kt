/*
 * Use case that returns PoiRepository.getLastUserLocation's AppResult<Geolocation>; it takes Unit,
 * so the BaseUseCaseKt extension lets callers invoke it without arguments, and exceptions other
 * than cancellation come back as AppResult.Error.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.poi

import com.ixtatia.ris.driverlog.android.entities.Geolocation
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.interactor.repository.PoiRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseUseCase

class GetUserLastLocationUseCase(private val poiRepository: PoiRepository) :
    BaseUseCase<Unit, Geolocation>() {

    override suspend fun execute(parameters: Unit): AppResult<Geolocation> =
        poiRepository.getLastUserLocation()
}
