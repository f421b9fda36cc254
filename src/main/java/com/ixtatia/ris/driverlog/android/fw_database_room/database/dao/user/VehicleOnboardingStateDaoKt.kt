/*
 * Defines the integer Room stores for true, for use in query strings.
 */
@file:JvmName("VehicleOnboardingStateDaoKt")

package com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.user

const val BOOLEAN_VALUE_TRUE = 1
