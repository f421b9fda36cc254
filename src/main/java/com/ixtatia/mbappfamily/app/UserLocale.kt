/*
 * Holds a country and a language code that Gson can map by field name and that Android can pass in
 * a Parcel. Equality and hashing use only these two codes.
 */
package com.ixtatia.mbappfamily.app

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class UserLocale(
    @SerializedName("countryCode")
    val countryCode: String,
    @SerializedName("languageCode")
    val languageCode: String
) : Parcelable {

    /**
     * Splits at the first hyphen, so "en-US" gives languageCode "en" and countryCode "US". With no
     * hyphen, both fields get the whole string.
     */
    constructor(formattedLocale: String) : this(
        countryCode = formattedLocale.substringAfter("-"),
        languageCode = formattedLocale.substringBefore("-")
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The type check accepts subclasses, so a subclass instance with the same codes compares
        // equal.
        if (other !is UserLocale) return false

        if (countryCode != other.countryCode) return false
        if (languageCode != other.languageCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = countryCode.hashCode()
        result = 31 * result + languageCode.hashCode()
        return result
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryCode)
        parcel.writeString(languageCode)
    }

    companion object CREATOR : Parcelable.Creator<UserLocale> {
        override fun createFromParcel(parcel: Parcel): UserLocale {
            // Reads the strings in the order writeToParcel wrote them. The !! throws if either was
            // written as null.
            return UserLocale(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UserLocale?> {
            return arrayOfNulls(size)
        }
    }
}
