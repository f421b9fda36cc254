/*
 * Gson payload for a question sent to support, bundling the question, the bot answer, user and
 * locale data, app and device context, and attachments. Every field has a default, so callers set
 * only what they know.
 */
package com.ixtatia.mbsupportkit.common

import com.google.gson.annotations.SerializedName

@Suppress("unused")
class MessageQuestion(
    @SerializedName("locale")
    val locale: String = "",
    @SerializedName("question")
    val question: String = "",
    @SerializedName("botAnswer")
    val botAnswer: String = "",
    @SerializedName("vin")
    val vin: String = "",
    @SerializedName("userId")
    val userId: String = "",
    @SerializedName("market")
    val market: String = "",
    @SerializedName("language")
    val language: String = "",
    @SerializedName("sessionId")
    val sessionId: String = "",
    @SerializedName("attachments")
    val attachments: List<EmailAttachmentDto> = ArrayList(),
    @SerializedName("occurredAt")
    val occurredAt: String = "",
    @SerializedName("appName")
    val appName: String = "",
    @SerializedName("appVersion")
    val appVersion: String = "",
    @SerializedName("deviceName")
    val deviceName: String = "",
    @SerializedName("os")
    val os: String = "",
)
