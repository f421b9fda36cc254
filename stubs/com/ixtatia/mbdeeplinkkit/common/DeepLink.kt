/*
 * Stand-in for the deep-link models of the MBDeepLinkKit SDK kit (outside code, no source here).
 */
package com.ixtatia.mbdeeplinkkit.common

data class DeepLink(
    val appId: String,
    val linkId: String,
    val url: String,
    val parameters: Map<String, String> = emptyMap()
)

enum class FallbackTarget {
    STORE,
    NONE
}
