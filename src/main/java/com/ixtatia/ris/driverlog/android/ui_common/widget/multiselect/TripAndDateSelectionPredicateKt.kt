/*
 * Fixed answers of the trip and date predicate, including its no-provider fallback.
 */
@file:JvmName("TripAndDateSelectionPredicateKt")

package com.ixtatia.ris.driverlog.android.ui_common.widget.multiselect

internal const val CAN_SET_STATE_AT_POSITION = true

internal const val CAN_SELECT_MULTIPLE = true

internal const val DEFAULT_CAN_SET_STATE_FOR_KEY = true
