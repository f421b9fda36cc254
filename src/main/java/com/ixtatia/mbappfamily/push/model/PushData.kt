package com.ixtatia.mbappfamily.push.model

/**
 * A push message as the app receives it; any field the message lacks is null.
 */
data class PushData(
    val title: String?,
    val body: String?,
    val url: String?,
    val category: String?,
    val deepLinkReference: String?
) : java.io.Serializable
