/*
 * Reply of the mail endpoint, holding a success flag and an error message.
 */
package com.ixtatia.mbsupportkit.network.model

import com.google.gson.annotations.SerializedName

data class EmailResponse(@SerializedName("errorMessage") val errorMessage: String,
                           @SerializedName("success") val success: Boolean)
