/*
 * Pairs a finOrVin string with an onboarding completion timestamp and a fully-onboarded flag.
 */
package com.ixtatia.ris.driverlog.android.fw_database_room.model.user

data class DbVehicleOnboardingState(
    val finOrVin: String,
    val onboardingCompletedTimeStamp: Long,
    val fullyOnboarded : Boolean
    )
