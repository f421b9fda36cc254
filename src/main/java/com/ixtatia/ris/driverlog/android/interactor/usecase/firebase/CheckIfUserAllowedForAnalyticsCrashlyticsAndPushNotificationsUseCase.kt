/*
 * Passes a User to UserRepository to check whether analytics, crash reporting and push
 * notifications are allowed for that user, and returns its AppResult unchanged.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.firebase

import com.ixtatia.mbingresskit.common.User
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.interactor.repository.UserRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseUseCase

class CheckIfUserAllowedForAnalyticsCrashlyticsAndPushNotificationsUseCase(private val userRepository: UserRepository) :
    BaseUseCase<User, Unit>() {

    /**
     * The result holds no value on success, and the repository does the actual check.
     */
    override suspend fun execute(parameters: User): AppResult<Unit> {
        return userRepository.checkIfUserAllowedForAnalyticsCrashlyticsAndPushNotifications(parameters)
    }

}
