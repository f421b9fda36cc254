/*
 * Carries the user's locale and country code between screens as a Parcelable that is written and
 * read by hand.
 */
package com.ixtatia.mbappfamily.profile.locale

import android.os.Parcel
import android.os.Parcelable
import com.ixtatia.mbappfamily.app.UserLocale

/**
 * The user's language and the country whose offers apply to them; screens get it in their intent.
 */
data class UserLocaleSettings(val locale: UserLocale, val countryCode: String) : Parcelable {

    /**
     * The write order must match createFromParcel: the locale first, then the country code.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(locale, flags)
        parcel.writeString(countryCode)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserLocaleSettings> {
        /**
         * A missing locale throws; a missing country code becomes an empty string.
         */
        override fun createFromParcel(parcel: Parcel): UserLocaleSettings = UserLocaleSettings(
            requireNotNull(parcel.readParcelable<UserLocale>(UserLocale::class.java.classLoader)),
            parcel.readString().orEmpty()
        )

        override fun newArray(size: Int): Array<UserLocaleSettings?> = arrayOfNulls(size)
    }
}
