/*
 * Gson payload for one named attachment; both fields default to empty strings.
 */
package com.ixtatia.mbsupportkit.common

import com.google.gson.annotations.SerializedName

class EmailAttachmentDto(
  @SerializedName("content") val content: String = "",
  @SerializedName("name") val name: String = ""
)
