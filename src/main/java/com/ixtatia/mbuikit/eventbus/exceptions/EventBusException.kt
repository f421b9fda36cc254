package com.ixtatia.mbuikit.eventbus.exceptions

/**
 * Base of the event bus errors.
 */
open class EventBusException(msg: String) : RuntimeException(msg)
