/*
 * Reply of the phone lookup, holding the phone number, a success flag and an error message.
 */
package com.ixtatia.mbsupportkit.network.model

import com.google.gson.annotations.SerializedName

data class PhoneResponse(@SerializedName("errorMessage") val errorMessage: String,
                         @SerializedName("phoneNumber") val phoneNumber: String,
                         @SerializedName("success") val success: Boolean)
