/*
 * Compares two day entries by timestamp and lock flag only, ignoring tripState.
 */
@file:JvmName("TripDateKt")

package com.ixtatia.ris.driverlog.android.entities

fun TripDate.isSame(other: TripDate): Boolean =
    other.startDayTimeStamp == startDayTimeStamp && other.tripsLocked == tripsLocked
