/*
 * Stand-in for the vehicle user models of the MBCarKit car backend (outside code, no source here):
 * the users of a vehicle, the profiles of its head unit and the automatic profile synchronisation.
 */
package com.ixtatia.mbcarkit.business.model.vehicleusers

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/** Whether a user of a vehicle has permanent access or access until a date. */
enum class VehicleAssignedUserStatus {
    VALID_USER,
    TEMPORARY_USER
}

/**
 * A user of a vehicle (not its owner); [validUntil] is the end of a temporary access.
 */
data class VehicleAssignedUser(
    val authorizationId: String,
    val email: String? = null,
    val mobileNumber: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val profilePictureLink: String? = null,
    val validUntil: Date? = null,
    val status: VehicleAssignedUserStatus = VehicleAssignedUserStatus.VALID_USER
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(authorizationId)
        parcel.writeString(email)
        parcel.writeString(mobileNumber)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(profilePictureLink)
        parcel.writeLong(validUntil?.time ?: -1L)
        parcel.writeString(status.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VehicleAssignedUser> {
            override fun createFromParcel(source: Parcel) = VehicleAssignedUser(
                source.readString()!!, source.readString(), source.readString(), source.readString(),
                source.readString(), source.readString(), source.readLong().takeIf { it >= 0 }?.let(::Date),
                VehicleAssignedUserStatus.valueOf(source.readString()!!)
            )

            override fun newArray(size: Int): Array<VehicleAssignedUser?> = arrayOfNulls(size)
        }
    }
}

/** A profile of the vehicle's head unit that no user account is connected to. */
data class VehicleProfile(val id: String, val name: String)

/**
 * The users of a vehicle: its owner, the other users, and the profiles of the head unit
 * ([occupiedProfiles] of [maxProfiles] in use, [unmappedProfiles] of them without a user).
 */
data class VehicleUserManagement(
    val finOrVin: String,
    val owner: VehicleAssignedUser?,
    val users: List<VehicleAssignedUser>,
    val maxProfiles: Int,
    val occupiedProfiles: Int,
    val unmappedProfiles: List<VehicleProfile>,
    val profileSyncStatus: ProfileSyncStatus
)

/** The state of the automatic profile synchronisation of a vehicle. */
enum class ProfileSyncStatus {
    ON,
    OFF,
    MANAGE_IN_HEAD_UNIT,
    ACTIVATE_IN_HEAD_UNIT,
    SERVICE_NOT_ACTIVE,
    UNKNOWN,
    UNSUPPORTED
}
