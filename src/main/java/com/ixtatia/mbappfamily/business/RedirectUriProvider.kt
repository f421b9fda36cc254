package com.ixtatia.mbappfamily.business

/**
 * The URI that an outside page sends the user back to the app with, and what such a URI carries.
 */
interface RedirectUriProvider<T> {

    fun getRedirectUri(): String?

    fun matches(uri: String): Boolean

    /** Null when [uri] is no redirect of this provider. */
    fun parse(uri: String): T?
}
