/*
 * Ties a finOrVin identifier to its onboarding completion timestamp and full-onboarding flag.
 */
package com.ixtatia.ris.driverlog.android.entities.vehicle

data class VehicleOnboardingState(
        val finOrVin: String,
        val onboardingCompletedTimeStamp: Long,
        val fullyOnboarded: Boolean
)
