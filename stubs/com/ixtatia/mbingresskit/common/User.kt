/*
 * Stand-in for the user models of the MBIngressKit sign-in kit (outside code, no source here).
 */
package com.ixtatia.mbingresskit.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import java.io.Serializable

data class User(
    val ciamId: String = "",
    val userName: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var email: String = "",
    var mobilePhone: String = "",
    val countryCode: String = "",
    var languageCode: String = "",
    val unitPreferences: UnitPreferences = UnitPreferences(),
    val pinStatus: UserPinStatus = UserPinStatus.NOT_SET,
    // The profile's fields (profile screen): each may be edited on a copy and saved back.
    var salutationCode: String? = null,
    var title: String? = null,
    var birthday: String? = null,
    var alias: String? = null,
    var landlinePhone: String? = null,
    var taxNumber: String? = null,
    var bodyHeight: String? = null,
    var preAdjustment: String? = null,
    var address: UserAddress = UserAddress(),
    var communicationPreference: CommunicationPreference = CommunicationPreference(),
    var emailVerified: Boolean = false,
    var mobileVerified: Boolean = false,
    var accountVerified: Boolean? = null
) : Parcelable {

    /**
     * A copy whose address and contact preferences are copies too, so edits leave this user alone.
     */
    fun deepCopy(): User = copy(address = address.copy(), communicationPreference = communicationPreference.copy())

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(Gson().toJson(this))

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User = Gson().fromJson(parcel.readString(), User::class.java)
        override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
    }
}

data class UserAddress(
    var countryCode: String? = null,
    var state: String? = null,
    var province: String? = null,
    var street: String? = null,
    var streetType: String? = null,
    var houseName: String? = null,
    var houseNumber: String? = null,
    var floorNumber: String? = null,
    var doorNumber: String? = null,
    var zipCode: String? = null,
    var city: String? = null,
    var line1: String? = null,
    var line2: String? = null,
    var postOfficeBox: String? = null
) : Serializable

data class CommunicationPreference(
    var contactByPhone: Boolean = false,
    var contactByLetter: Boolean = false,
    var contactByMail: Boolean = false,
    var contactBySms: Boolean = false
) : Serializable

/**
 * The user a TAN was sent to: the user name given and whether it is a mail address (else a phone number).
 */
data class LoginUser(val userName: String, val isMail: Boolean)

/**
 * What the user signs in with.
 */
data class UserCredentials(val userName: String, val password: String)

/**
 * An access token and the time (ms since the epoch) from which it is no longer valid.
 */
data class Token(val accessToken: String, val expiresAt: Long)
