package com.ixtatia.mbappfamily.deeplink

import android.app.Activity

/**
 * A link into a screen of the SDK ([fullUrl] as it came in), opened by the screen that received it.
 */
abstract class UniversalDeepLink(val fullUrl: String) {

    /**
     * Opens the link's screen with [open], unless [activity] is finishing already.
     */
    fun handleDeepLink(activity: Activity, open: () -> Unit) {
        if (!activity.isFinishing) open()
    }
}
