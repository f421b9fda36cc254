package com.ixtatia.mbappfamily.utils.extensions

import com.ixtatia.mbcommonkit.preferences.PreferenceObserver
import kotlinx.coroutines.channels.ProducerScope

/**
 * Callback class used in combination with Kotlin Coroutines which transforms PreferenceObservers into Flows.
 *
 * @constructor Creates an instance of the [ValueFlowCallback] class
 * @property producerScope The [ProducerScope] instance to which changed values are offered
 */
class ValueFlowCallback<T>(private val producerScope: ProducerScope<T>) : PreferenceObserver<T> {
    override fun onChanged(newValue: T) {
        // trySend never suspends, so a value is dropped when the channel is full or closed, and
        // onChanged never blocks the preference.
        producerScope.trySend(newValue)
    }
}
