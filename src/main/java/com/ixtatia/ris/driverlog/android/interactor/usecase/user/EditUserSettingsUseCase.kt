/*
 * Each method forwards straight to UserRepository and returns its result unchanged, with no
 * validation or caching here. execute sends a whole UserSettings object, while the other methods
 * change a single flag or key.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.user

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.user.UserSettings
import com.ixtatia.ris.driverlog.android.interactor.repository.UserRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseUseCase

class EditUserSettingsUseCase(private val userRepository: UserRepository) :
    BaseUseCase<UserSettings, Unit>() {

    override suspend fun execute(parameters: UserSettings) = userRepository.editUserSettings(parameters)

    /**
     * Both POI toggles return the repository's updated UserSettings wrapped in AppResult, so
     * callers can refresh state from the reply without a separate read.
     */
    suspend fun editPoiBusinessAutosave(poiBusinessAutosave: Boolean):AppResult<UserSettings> {
        return userRepository.editPoiBusinessAutosave(poiBusinessAutosave)
    }
    suspend fun editPoiCommuteMapping(poiCommuteMapping: Boolean):AppResult<UserSettings> {
        return userRepository.editPoiCommuteMapping(poiCommuteMapping)
    }

    /**
     * The key is passed to editOnboardingShowed as given, and the result carries no value.
     */
    suspend fun editCoachmarkShown(onboardingKey: String): AppResult<Unit>{
        return userRepository.editOnboardingShowed(onboardingKey)
    }

    suspend fun setShowCoachmarkTutorial(showAgain: Boolean) = userRepository.setShowCoachmarkTutorial(showAgain)

}
