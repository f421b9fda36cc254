/*
 * Copies the vehicle onboarding state field by field between the domain entity and its Room model,
 * in both directions.
 */
package com.ixtatia.ris.driverlog.android.fw_database_room.utils

import com.ixtatia.ris.driverlog.android.entities.vehicle.VehicleOnboardingState
import com.ixtatia.ris.driverlog.android.fw_database_room.model.user.DbVehicleOnboardingState

fun VehicleOnboardingState.mapToDbData(): DbVehicleOnboardingState {
    // Arguments are positional, so the order finOrVin, onboardingCompletedTimeStamp,
    // fullyOnboarded must stay the same in both constructors.
    return DbVehicleOnboardingState(finOrVin, onboardingCompletedTimeStamp, fullyOnboarded)
}

fun DbVehicleOnboardingState.mapToEntity(): VehicleOnboardingState {
    return VehicleOnboardingState(finOrVin, onboardingCompletedTimeStamp, fullyOnboarded)
}
