/*
 * Reports whether account linkage is available for service details.
 */
package com.ixtatia.mbappfamily.serviceactivation.detail.interactor

interface ServiceDetailAvailabilityInteractor {
    fun accountLinkageAvailable(): Boolean
}
