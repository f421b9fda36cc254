/*
 * Use case that passes a Geolocation to PoiRepository.getLocationAddressFromGeolocation and
 * returns its AppResult<String> unchanged; cancellation propagates, while any other thrown
 * exception becomes AppResult.Error through BaseUseCase.invoke.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.poi

import com.ixtatia.ris.driverlog.android.entities.Geolocation
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.interactor.repository.PoiRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseUseCase

class GetLocationAddressFromGeolocationUseCase(private val poiRepository: PoiRepository) :
    BaseUseCase<Geolocation, String>() {

    override suspend fun execute(parameters: Geolocation): AppResult<String> =
        poiRepository.getLocationAddressFromGeolocation(parameters)
}
