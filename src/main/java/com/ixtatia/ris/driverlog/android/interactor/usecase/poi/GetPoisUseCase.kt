/*
 * Use case that fetches the list of Poi from PoiRepository.getPois with no input; through the Unit
 * extension it can be invoked with no arguments, and thrown exceptions become AppResult.Error.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.poi

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.poi.Poi
import com.ixtatia.ris.driverlog.android.interactor.repository.PoiRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseUseCase

class GetPoisUseCase(private val poiRepository: PoiRepository) :
    BaseUseCase<Unit, List<Poi>>() {

    override suspend fun execute(parameters: Unit): AppResult<List<Poi>> =
        poiRepository.getPois()
}
