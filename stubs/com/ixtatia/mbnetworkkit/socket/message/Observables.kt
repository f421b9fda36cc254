/*
 * Stand-in for the socket message observables of the MBNetworkKit SDK kit (outside code, no source
 * here): observers register for a message class and get each message of that class.
 */
package com.ixtatia.mbnetworkkit.socket.message

/**
 * Gets the messages of one class from [Observables].
 */
abstract class MessageObserver<T> {
    abstract fun onChanged(message: T)
}

class Observables internal constructor() {

    private val observers = LinkedHashMap<Class<*>, MutableList<MessageObserver<*>>>()

    fun <T> observe(messageClass: Class<T>, observer: MessageObserver<in T>) {
        synchronized(observers) {
            val list = observers.getOrPut(messageClass) { mutableListOf() }
            if (observer !in list) list.add(observer)
        }
    }

    fun <T> dispose(messageClass: Class<T>, observer: MessageObserver<in T>) {
        synchronized(observers) { observers[messageClass]?.remove(observer) }
    }

    internal fun disposeAll() {
        synchronized(observers) { observers.clear() }
    }

    internal fun dispatch(message: Any) {
        val targets = synchronized(observers) {
            observers.filterKeys { it.isInstance(message) }.values.flatten()
        }
        targets.forEach {
            @Suppress("UNCHECKED_CAST")
            (it as MessageObserver<Any>).onChanged(message)
        }
    }
}
