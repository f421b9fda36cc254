/*
 * Stand-in for the deep-link models of the MBDeepLinkKit SDK kit (outside code, no source here): a
 * family app, the deep links it offers, and where to go when the app is not installed.
 */
package com.ixtatia.mbdeeplinkkit.common

/**
 * A link into another app; the parameters are added to its URL as query parameters.
 */
class DeepLink(val appId: String, val id: String, val url: String) {

    private val params = LinkedHashMap<String, String>()

    val parameters: Map<String, String>
        get() = params.toMap()

    fun addParameter(key: String, value: String): DeepLink = apply { params[key] = value }

    override fun toString() = "DeepLink(appId=$appId, id=$id, url=$url, parameters=$params)"
}

/**
 * Where [com.ixtatia.mbdeeplinkkit.MBDeepLinkKit.openDeepLink] goes when no app takes the link: the
 * app's store page, or nowhere.
 */
enum class FallbackTarget {
    STORE,
    NONE
}

data class FamilyAppInfo(val appId: String, val name: String, val storeLink: String)

/**
 * A family app and its deep links (null when it offers none); [appIdentifiers] are the package
 * names the app ships under.
 */
data class FamilyApp(val info: FamilyAppInfo, val deepLinks: List<DeepLink>?, val appIdentifiers: List<String> = emptyList())
