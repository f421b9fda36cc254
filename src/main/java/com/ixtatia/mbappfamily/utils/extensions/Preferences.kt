package com.ixtatia.mbappfamily.utils.extensions

import com.ixtatia.mbcommonkit.preferences.Preference
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Converts the [Preference] object into a [Flow] which will trigger any time, the value of the object changes.
 *
 * @return A [Flow] of the Preference's values
 */
suspend fun <T> Preference<T>.valueFlow(): Flow<T> = callbackFlow {
    val callback = ValueFlowCallback<T>(this)
    // The observer is attached before the current value is offered so no change is lost, though
    // the first value may arrive twice.
    observe(callback)
    trySend(get())
    // Keeps the flow open until the collector cancels, then detaches the observer.
    awaitClose {
        stopObserving(callback)
    }
}
