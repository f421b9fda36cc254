/*
 * Use case that forwards DeletePoisData to PoiRepository.deletePois in one call and returns its
 * AppResult<Unit>; exceptions other than cancellation surface as AppResult.Error through
 * BaseUseCase.invoke.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.poi

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.poi.DeletePoisData
import com.ixtatia.ris.driverlog.android.interactor.repository.PoiRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseUseCase

class DeletePoisUseCase(private val poiRepository: PoiRepository) :
    BaseUseCase<DeletePoisData, Unit>() {

    override suspend fun execute(parameters: DeletePoisData): AppResult<Unit> =
        poiRepository.deletePois(parameters)
}
