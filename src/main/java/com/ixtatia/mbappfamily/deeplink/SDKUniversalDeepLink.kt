package com.ixtatia.mbappfamily.deeplink

import android.net.Uri
import com.ixtatia.mbappfamily.BuildConfig

/**
 * The SDK's own links (scheme [BuildConfig.SDK_LINKS_SCHEME]).
 */
sealed class SDKUniversalDeepLink(fullUrl: String) : UniversalDeepLink(fullUrl) {

    /** Opens the PIN screen, e.g. `rissdk://sdk/setpin`. */
    class SetPin(fullUrl: String) : SDKUniversalDeepLink(fullUrl)

    companion object {
        const val PATH_SET_PIN = "/setpin"

        /** The SDK link that [uri] names; null for any other link. */
        fun from(uri: Uri?): SDKUniversalDeepLink? = when {
            uri?.scheme != BuildConfig.SDK_LINKS_SCHEME -> null
            uri.path == PATH_SET_PIN -> SetPin(uri.toString())
            else -> null
        }
    }
}
