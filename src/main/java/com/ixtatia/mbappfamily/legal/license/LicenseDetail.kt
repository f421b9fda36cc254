/*
 * Carries a selected library's title, version, license file name and license text between Android
 * components as a Parcelable. writeToParcel writes the four strings in a fixed order and the
 * Creator reads them back in that same order, so the two must change together.
 */
package com.ixtatia.mbappfamily.legal.license

import android.os.Parcel
import android.os.Parcelable

data class LicenseDetail(
    val libraryTitle: String,
    val libraryVersion: String,
    val fileName: String?,
    val content: String?
) : Parcelable {

    class Creator : Parcelable.Creator<LicenseDetail> {
        override fun createFromParcel(parcel: Parcel): LicenseDetail {
            return LicenseDetail(
                libraryTitle = parcel.readString()!!,
                libraryVersion = parcel.readString()!!,
                fileName = parcel.readString(),
                content = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LicenseDetail?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LicenseDetail> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(libraryTitle)
        parcel.writeString(libraryVersion)
        parcel.writeString(fileName)
        parcel.writeString(content)
    }
}
