package com.ixtatia.mbuikit.lifecycle.events

import androidx.lifecycle.Observer

/**
 * Observer of a [MutableLiveEvent] that calls [onEvent] only for events not handled yet.
 */
class LiveEventObserver<T>(private val onEvent: (T) -> Unit) : Observer<LiveEvent<T>> {

    override fun onChanged(event: LiveEvent<T>?) {
        event?.getContentIfNotHandled()?.let(onEvent)
    }
}
