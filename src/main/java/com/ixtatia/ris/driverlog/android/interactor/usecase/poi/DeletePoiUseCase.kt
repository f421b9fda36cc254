/*
 * Use case that forwards its Int parameter unchanged to PoiRepository.deletePoi; no validation is
 * done here, so any check on the value rests with the repository.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.poi

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.interactor.repository.PoiRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseUseCase

class DeletePoiUseCase(private val poiRepository: PoiRepository) :
    BaseUseCase<Int, Unit>() {

    override suspend fun execute(parameters: Int): AppResult<Unit> =
        poiRepository.deletePoi(parameters)
}
