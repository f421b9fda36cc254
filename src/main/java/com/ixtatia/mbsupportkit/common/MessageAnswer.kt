/*
 * Message call result; constructing it with no arguments yields an ERROR with a null answer and a
 * null message.
 */
package com.ixtatia.mbsupportkit.common

import com.google.gson.annotations.SerializedName

data class MessageAnswer(
    val messageAnswerType: MessageAnswerType = MessageAnswerType.ERROR,
    @SerializedName("answer")
    val answer: String? = null,
    val errorMessage: String? = null
)
