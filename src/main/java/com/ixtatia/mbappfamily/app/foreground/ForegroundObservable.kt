package com.ixtatia.mbappfamily.app.foreground

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Where [ForegroundListener]s register.
 */
interface ForegroundObservable {
    fun registerForegroundListener(listener: ForegroundListener)
    fun unregisterForegroundListener(listener: ForegroundListener)
}

/**
 * Tells its listeners each time the app's foreground state ([isInForeground]) changes as an
 * activity is started or stopped.
 */
class ActivityForegroundObservable(
    val application: Application,
    private val isInForeground: () -> Boolean
) : ForegroundObservable, Application.ActivityLifecycleCallbacks {

    private val listeners = LinkedHashSet<ForegroundListener>()
    private var inForeground = isInForeground()

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun registerForegroundListener(listener: ForegroundListener) {
        listeners.add(listener)
    }

    override fun unregisterForegroundListener(listener: ForegroundListener) {
        listeners.remove(listener)
    }

    override fun onActivityStarted(activity: Activity) = notifyIfChanged()

    override fun onActivityStopped(activity: Activity) = notifyIfChanged()

    private fun notifyIfChanged() {
        val now = isInForeground()
        if (now == inForeground) return
        inForeground = now
        listeners.toList().forEach { if (now) it.onAppWentToForeground() else it.onAppWentToBackground() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
