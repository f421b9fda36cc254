/*
 * Stand-in for the preference types of the MBCommonKit SDK kit (outside code, no source here): a
 * value kept under a key, which tells its observers each time it is set.
 */
package com.ixtatia.mbcommonkit.preferences

interface PreferenceObserver<T> {
    fun onChanged(newValue: T)
}

abstract class Preference<T>(val key: String, val defaultValue: T) {

    private val observers = mutableListOf<PreferenceObserver<T>>()

    abstract fun get(): T

    /**
     * Stores the value and tells every observer.
     */
    fun set(value: T) {
        store(value)
        synchronized(observers) { observers.toList() }.forEach { it.onChanged(value) }
    }

    fun observe(observer: PreferenceObserver<T>) {
        synchronized(observers) { if (observer !in observers) observers.add(observer) }
    }

    fun stopObserving(observer: PreferenceObserver<T>) {
        synchronized(observers) { observers.remove(observer) }
    }

    fun isNotDefault(): Boolean = get() != defaultValue

    fun reset() = set(defaultValue)

    protected abstract fun store(value: T)
}

/** Turns the values of a [Preference] kept under [key] into text and back. */
interface PreferenceConverter<T> {
    val key: String
    val defaultValue: T
    fun toString(value: T): String
    fun fromString(value: String): T
}
