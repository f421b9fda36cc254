/*
 * Carries an existing profile's id and name between Android components by writing both strings
 * into a Parcel and reading them back through the nested Creator, which CREATOR exposes to the
 * platform.
 */
package com.ixtatia.mbappfamily.vehicleprofilelist.localprofiles

import android.os.Parcel
import android.os.Parcelable

/**
 * Lightweight data class describing a profile which already exists.
 */
data class LocalProfileParcelable(val id: String, val name: String): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocalProfileParcelable> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    class Creator: Parcelable.Creator<LocalProfileParcelable> {
        override fun createFromParcel(source: Parcel): LocalProfileParcelable {
            // Reads must follow the write order in writeToParcel, id then name; a null string in
            // the parcel makes !! throw.
            return LocalProfileParcelable(source.readString()!!, source.readString()!!)
        }

        override fun newArray(size: Int): Array<LocalProfileParcelable?> {
            return arrayOfNulls(size)
        }
    }

}
