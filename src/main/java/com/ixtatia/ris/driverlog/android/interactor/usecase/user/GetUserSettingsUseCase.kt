/*
 * Offers two reads of UserSettings: execute suspends and goes through the BaseUseCase contract,
 * while getCachedUserSettings is a plain function.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.user

import com.ixtatia.ris.driverlog.android.entities.user.UserSettings
import com.ixtatia.ris.driverlog.android.interactor.repository.UserRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseUseCase

class GetUserSettingsUseCase(private val userRepository: UserRepository) :
    BaseUseCase<Unit, UserSettings>() {

    override suspend fun execute(parameters: Unit) = userRepository.getUserSettings()
    /**
     * Not suspending, so it can be called outside a coroutine; the repository's value comes back
     * without any wrapping here.
     */
    fun getCachedUserSettings() = userRepository.getCachedUserSettings()
}
