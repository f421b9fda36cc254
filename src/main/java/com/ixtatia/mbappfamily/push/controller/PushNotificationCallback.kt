package com.ixtatia.mbappfamily.push.controller

import com.ixtatia.mbappfamily.push.model.PushData

/**
 * Receives a new push token and the push messages, as the push service hands them on.
 */
interface PushNotificationCallback {

    fun tokenUpdated(token: String)

    fun onMessageReceived(data: PushData)
}
