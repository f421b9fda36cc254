/*
 * Use case that hands EditPoiData straight to PoiRepository.editPoi; the repository's
 * AppResult<Unit> is returned as is, and BaseUseCase.invoke logs it or wraps a thrown exception in
 * AppResult.Error.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.poi

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.poi.EditPoiData
import com.ixtatia.ris.driverlog.android.interactor.repository.PoiRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseUseCase

class EditPoiUseCase(private val poiRepository: PoiRepository) :
    BaseUseCase<EditPoiData, Unit>() {

    override suspend fun execute(parameters: EditPoiData): AppResult<Unit> =
        poiRepository.editPoi(parameters)
}
