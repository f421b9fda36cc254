/*
 * Carries one service's display and linkage data and flattens it into a Parcel so it can be passed
 * between Android components. writeToParcel and createFromParcel must keep the same field order
 * and types, or every later read is misaligned.
 */
package com.ixtatia.mbappfamily.serviceactivation.detail

import android.os.Parcel
import android.os.Parcelable

import com.ixtatia.mbcarkit.business.model.services.MissingServiceData

/**
 * Details of a service
 */
data class ServiceDetails(
    val title: String,
    val description: String,
    val finOrVin: String,
    val serviceId: Int,
    val supportsAccountLinkage: Boolean,
    val contractState: LinkageContractState,
    val missingServiceData: MissingServiceData?,
    val linkOutUrl: String?
) : Parcelable {
    enum class LinkageContractState {
        NONE, ACCEPTED, REQUIRED
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(finOrVin)
        dest.writeInt(serviceId)
        // The boolean is written as an int: true becomes 1, and on reading any non-zero value
        // counts as true.
        dest.writeInt(if (supportsAccountLinkage) 1 else 0)
        // The enum is written by its name and restored with valueOf, so renaming a constant makes
        // older parcels fail to read.
        dest.writeString(contractState.name)
        dest.writeParcelable(missingServiceData, flags)
        dest.writeString(linkOutUrl)
    }

    companion object CREATOR : Parcelable.Creator<ServiceDetails> {
        override fun createFromParcel(parcel: Parcel): ServiceDetails {
            return ServiceDetails(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                LinkageContractState.valueOf(parcel.readString()!!),
                parcel.readParcelable(ServiceDetails::class.java.classLoader),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ServiceDetails?> {
            return arrayOfNulls(size)
        }
    }
}
