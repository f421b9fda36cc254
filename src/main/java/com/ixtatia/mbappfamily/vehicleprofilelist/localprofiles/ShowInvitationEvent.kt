/*
 * Carries the vehicle id and chosen profile id to the invitation screens.
 */
package com.ixtatia.mbappfamily.vehicleprofilelist.localprofiles

internal data class ShowInvitationEvent(val finOrVin: String, val id: String)
