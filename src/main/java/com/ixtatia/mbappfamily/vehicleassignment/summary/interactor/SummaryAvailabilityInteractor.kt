/*
 * Declares four yes-or-no checks that decide whether optional summary items are offered at all.
 */
package com.ixtatia.mbappfamily.vehicleassignment.summary.interactor

interface SummaryAvailabilityInteractor {

    fun internetInTheCarAvailable(): Boolean

    fun accountLinkageAvailable(): Boolean

    fun paymentAvailable(): Boolean

    fun identityCheckAvailable(): Boolean
}
