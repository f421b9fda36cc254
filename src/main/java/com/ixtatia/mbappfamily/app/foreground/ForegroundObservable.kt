package com.ixtatia.mbappfamily.app.foreground

/**
 * Where [ForegroundListener]s register.
 */
interface ForegroundObservable {
    fun registerForegroundListener(listener: ForegroundListener)
    fun unregisterForegroundListener(listener: ForegroundListener)
}
