/*
 * Use case that passes a LocationUpdatesConfig to PoiRepository.getUserLocationUpdates and returns
 * a single AppResult<Geolocation> from a suspend call rather than a Flow; BaseUseCase.invoke logs
 * the result and converts non-cancellation exceptions into AppResult.Error.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.poi

import com.ixtatia.ris.driverlog.android.entities.Geolocation
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.poi.LocationUpdatesConfig
import com.ixtatia.ris.driverlog.android.interactor.repository.PoiRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseUseCase

class GetUserLocationUpdatesUseCase(private val poiRepository: PoiRepository) :
    BaseUseCase<LocationUpdatesConfig, Geolocation>() {

    override suspend fun execute(parameters: LocationUpdatesConfig): AppResult<Geolocation> =
        poiRepository.getUserLocationUpdates(parameters)
}
