/*
 * Use case that passes a String to PoiRepository.getLocationAddressFromUrl and returns its
 * AppResult<HereMapsAddress>; the string is not checked here, and any non-cancellation exception
 * is turned into AppResult.Error by BaseUseCase.invoke.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.poi

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.poi.HereMapsAddress
import com.ixtatia.ris.driverlog.android.interactor.repository.PoiRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseUseCase

class GetLocationAddressFromUrlUseCase(private val poiRepository: PoiRepository) :
    BaseUseCase<String, HereMapsAddress>() {

    override suspend fun execute(parameters: String): AppResult<HereMapsAddress> =
        poiRepository.getLocationAddressFromUrl(parameters)
}
