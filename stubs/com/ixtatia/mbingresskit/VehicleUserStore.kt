/*
 * Stand-in for the users of a vehicle that the MBIngressKit sign-in backend keeps (outside code,
 * no source here): per vehicle the users besides its owner, the head unit's profiles that no user
 * is connected to, the number of profiles the head unit has, the automatic profile synchronisation
 * and the invitations sent, in memory. The car stand-in's user management service answers from it;
 * tests put the users and profiles of a vehicle here.
 */
package com.ixtatia.mbingresskit

import com.ixtatia.mbcarkit.business.model.vehicleusers.ProfileSyncStatus
import com.ixtatia.mbcarkit.business.model.vehicleusers.VehicleAssignedUser
import com.ixtatia.mbcarkit.business.model.vehicleusers.VehicleProfile

internal object VehicleUserStore {

    /** Profiles of a head unit when nothing else is said. */
    const val DEFAULT_MAX_PROFILES = 4

    class VehicleUsers {
        val users = mutableListOf<VehicleAssignedUser>()
        val unmappedProfiles = mutableListOf<VehicleProfile>()
        var maxProfiles = DEFAULT_MAX_PROFILES
        var syncStatus = ProfileSyncStatus.OFF
        val invitations = mutableListOf<Invitation>()

        /** The owner's profile, the users' and the unconnected ones. */
        val occupiedProfiles: Int get() = 1 + users.size + unmappedProfiles.size
    }

    /**
     * An invitation into the head unit's profile [profileId] (a new profile when it was empty),
     * sent to [contact] or shown as a QR code of [link].
     */
    data class Invitation(val id: String, val profileId: String, val contact: String?, val link: String)

    private val vehicles = HashMap<String, VehicleUsers>()

    /** Runs [block] on the vehicle's users, under the store's lock. */
    @Synchronized
    fun <T> edit(finOrVin: String, block: VehicleUsers.() -> T): T = vehicles.getOrPut(finOrVin) { VehicleUsers() }.block()

    @Synchronized
    fun clear() {
        vehicles.clear()
    }
}
