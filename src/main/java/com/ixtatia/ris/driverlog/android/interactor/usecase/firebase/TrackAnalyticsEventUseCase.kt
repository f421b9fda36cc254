/*
 * Records one TrackingEvent by handing it to UserRepository.trackAnalyticsEvent and returning that
 * call's AppResult unchanged.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.firebase

import com.ixtatia.mbcommonkit.tracking.TrackingEvent
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.interactor.repository.UserRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseUseCase

class TrackAnalyticsEventUseCase(private val userRepository: UserRepository) : BaseUseCase<TrackingEvent, Unit>() {

    /**
     * Each call forwards one event, with no batching or filtering in this class.
     */
    override suspend fun execute(parameters: TrackingEvent): AppResult<Unit> {
        return userRepository.trackAnalyticsEvent(parameters)
    }

}
