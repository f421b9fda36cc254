/*
 * Request body pairing a locale with a question, written under Gson's serialized names.
 */
package com.ixtatia.mbsupportkit.network.model

import com.google.gson.annotations.SerializedName

data class BotRequest(@SerializedName("locale") val locale: String,
                  @SerializedName("question") val question: String)
