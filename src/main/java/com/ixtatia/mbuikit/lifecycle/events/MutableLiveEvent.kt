package com.ixtatia.mbuikit.lifecycle.events

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * LiveData for one-shot events: each sent value reaches one observer once, also after a
 * configuration change it is not delivered again.
 */
open class MutableLiveEvent<T> : MutableLiveData<LiveEvent<T>>() {

    /** Sends [value]; from a background thread it is posted to the main thread. */
    fun sendEvent(value: T) {
        val event = LiveEvent(value)
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(event) else Handler(Looper.getMainLooper()).post { setValue(event) }
    }
}
