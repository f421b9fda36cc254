package com.ixtatia.mbuikit.lifecycle.events

/**
 * One event value that is handed out once: the first [getContentIfNotHandled] returns it, later
 * calls return null.
 */
class LiveEvent<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null else content.also { hasBeenHandled = true }

    fun peekContent(): T = content
}
