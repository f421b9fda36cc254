/*
 * Stand-in for the tracking types of the MBCommonKit SDK kit (outside code, no source here):
 * an event is a tag with string parameters, and a provider reports events.
 */
package com.ixtatia.mbcommonkit.tracking

open class TrackingEvent(val tag: String, val value: Map<String, String> = emptyMap())

interface TrackingProvider {
    fun report(event: TrackingEvent)
}
