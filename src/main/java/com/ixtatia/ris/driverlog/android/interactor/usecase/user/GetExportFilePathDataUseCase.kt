/*
 * Fetches ExportFilePathData from UserRepository through the BaseUseCase contract; execute ignores
 * its nullable Unit parameter, so null and Unit act the same.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.user

import com.ixtatia.ris.driverlog.android.entities.export.ExportFilePathData
import com.ixtatia.ris.driverlog.android.interactor.repository.UserRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseUseCase

data class GetExportFilePathDataUseCase(private val userRepository: UserRepository) :
        BaseUseCase<Unit?, ExportFilePathData>() {

    override suspend fun execute(parameters: Unit?) = userRepository.getExportFilePathData()
}
