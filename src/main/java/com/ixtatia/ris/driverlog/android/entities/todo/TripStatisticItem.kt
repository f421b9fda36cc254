/*
 * Pairs a nullable TripType with a Float percentage to form one statistic entry.
 */
package com.ixtatia.ris.driverlog.android.entities.todo

import com.ixtatia.ris.driverlog.android.entities.TripType

data class TripStatisticItem(val tripType: TripType?, val percentage: Float)
