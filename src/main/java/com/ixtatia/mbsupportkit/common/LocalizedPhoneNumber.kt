/*
 * Gson-mapped pairing of a locale with its phone number; both are required.
 */
package com.ixtatia.mbsupportkit.common

import com.google.gson.annotations.SerializedName

data class LocalizedPhoneNumber(
    @SerializedName("locale")
    val locale: String,
    @SerializedName("phoneNumber")
    val phoneNumber: String
)
