/*
 * Holds private id and identifier constants with the same values as the PRIVATE, COMMUTE and
 * BUSINESS entries of TripType.
 */
@file:JvmName("TripeTypeKt")

package com.ixtatia.ris.driverlog.android.entities

private const val PRIVATE_TRIP_TYPE_ID = 0
private const val PRIVATE_TRIP_IDENTIFIER = "Private"
private const val COMMUTE_TRIP_TYPE_ID = 1
private const val COMMUTE_TRIP_IDENTIFIER = "Commute"
private const val BUSINESS_TRIP_TYPE_ID = 2
private const val BUSINESS_TRIP_IDENTIFIER = "Business"
