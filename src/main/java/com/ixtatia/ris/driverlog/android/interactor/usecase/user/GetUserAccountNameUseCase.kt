/*
 * Returns the user account name from UserRepository as the String result; execute takes no input
 * and adds no logic of its own.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.user

import com.ixtatia.ris.driverlog.android.interactor.repository.UserRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseUseCase

class GetUserAccountNameUseCase (private val userRepository: UserRepository) : BaseUseCase<Unit, String>() {
    override suspend fun execute(parameters: Unit) = userRepository.getUserAccountName()
}
