package com.ixtatia.mbappfamily.implementation

import android.os.Handler
import android.os.Looper

/**
 * Runs actions on the main thread in the order they come; [clear] drops those not yet run (for
 * example when the screen that queued them is gone).
 */
class HandlerActionQueue(private val handler: Handler = Handler(Looper.getMainLooper())) {

    fun post(action: () -> Unit) {
        handler.post(action)
    }

    fun clear() {
        handler.removeCallbacksAndMessages(null)
    }
}
