/*
 * Use case that passes CreatePoiData to PoiRepository.createPoi and returns its AppResult<Unit> as
 * is; BaseUseCase.invoke adds the logging and turns thrown exceptions, except cancellations, into
 * AppResult.Error.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.poi

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.poi.CreatePoiData
import com.ixtatia.ris.driverlog.android.interactor.repository.PoiRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseUseCase

class CreatePoiUseCase(private val poiRepository: PoiRepository) :
    BaseUseCase<CreatePoiData, Unit>() {

    override suspend fun execute(parameters: CreatePoiData): AppResult<Unit> =
        poiRepository.createPoi(parameters)
}
