/*
 * Asks UserRepository whether the rating dialog should be shown, passing the caller's Long
 * unchanged; all decision logic sits in the repository.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.user

import com.ixtatia.ris.driverlog.android.interactor.repository.UserRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseUseCase

class ShouldShowRatingDialogUseCase (private val userRepository: UserRepository) : BaseUseCase<Long, Boolean>() {
    override suspend fun execute(parameters: Long) = userRepository.shouldShowRatingDialog(parameters)
}
