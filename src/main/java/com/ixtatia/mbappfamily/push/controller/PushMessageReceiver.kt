package com.ixtatia.mbappfamily.push.controller

import com.ixtatia.mbappfamily.push.model.PushData

/**
 * Receives the pushes that are not the SDK's own, with the way the SDK would show them now.
 */
interface PushMessageReceiver {

    fun onMessageReceived(data: PushData, displayOption: PushDisplayOption)
}
