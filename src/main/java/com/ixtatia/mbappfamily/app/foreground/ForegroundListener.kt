package com.ixtatia.mbappfamily.app.foreground

/**
 * Told when the app comes to the foreground (one of its activities is started) and when it goes to
 * the background (none is).
 */
interface ForegroundListener {
    fun onAppWentToForeground()
    fun onAppWentToBackground()
}
