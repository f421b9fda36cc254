/*
 * Builds an Android view intent for a URI string, either as a Custom Tab or a plain ACTION_VIEW
 * intent, optionally adding read permission on the URI.
 */
package com.ixtatia.mbappfamily.utils

import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

class LinkOut(
    private val uri: String,
    private val method: Method = Method.CUSTOM_TAB,
    private val grantUriPermission: Boolean = false
) {

    /**
     * Built on first access, so each later read returns that same Intent.
     */
    val intent: Intent by lazy { createIntent() }

    private fun Method.toIntent(): Intent = when (this) {
        Method.CUSTOM_TAB -> CustomTabsIntent.Builder().build().intent
        Method.EXTERNAL -> Intent(Intent.ACTION_VIEW)
    }

    private fun createIntent(): Intent = method.toIntent().apply {
        val uri = Uri.parse(uri)
        data = uri

        if (grantUriPermission) {
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
    }

    enum class Method {
        CUSTOM_TAB,
        EXTERNAL
    }
}
