package com.ixtatia.ris.driverlog.android.fw_repositories.repository

/**
 * Whole hours to wait on the onboarding state.
 */
private const val VEHICLE_ONBOARDING_STATE_WAITING_HOURS = 1
