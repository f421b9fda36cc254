package com.ixtatia.mbappfamily.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.ixtatia.mbloggerkit.MBLoggerKit

/**
 * Subclasses register through initCallbacks and react through onActivitySet and onActivityCleared.
 */
open class MBActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    private var currentActivity: Activity? = null

    protected val activitySet: Boolean get() = currentActivity != null

    protected fun initCallbacks(app: Application) {
        app.registerActivityLifecycleCallbacks(this)
    }

    /**
     * Returns current activity or throws exception if not initialized.
     *
     * This method is safe to be used from within [onActivitySet] callback
     */
    protected fun activity(): Activity = currentActivity
        ?: throw IllegalStateException("No activity attached. Did you call init()?")

    /**
     * Performs action on current activity if available.
     *
     * This method is safe to be used from within [onActivitySet] callback.
     */
    protected fun <T> withActivity(action: Activity.() -> T): T? = currentActivity?.action()

    /**
     * Performs action on current activity if it is a FragmentActivity and available.
     *
     * This method is safe to be used from within [onActivitySet] callback.
     */
    @Suppress("unused")
    fun <T> withFragmentActivity(action: FragmentActivity.() -> T): T? {
        // This is null both when no activity is set and when the current one is not a
        // FragmentActivity. Both cases log and return null.
        val activity = currentActivity as? FragmentActivity
        if (activity != null) {
            return activity.action()
        }
        MBLoggerKit.e("Could not execute action on activity since none is available.")
        return null
    }

    /**
     * Tracks the most recently started activity. A stop does not clear it; only the destroy of
     * that same activity does.
     */
    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
        // The field is assigned before this call so that activity() and withActivity inside
        // onActivitySet already see the new activity.
        onActivitySet(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Only clear the currentActivity reference if the destroyed activity is our current activity.
        if (currentActivity == activity) {
            currentActivity = null
            onActivityCleared()
        }
    }

    /**
     * Called on main thread if current activity is cleared and before any new activity is set.
     */
    protected open fun onActivityCleared() {}

    @Suppress("EmptyFunctionBlock")
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    @Suppress("EmptyFunctionBlock")
    override fun onActivityPaused(activity: Activity) {}

    @Suppress("EmptyFunctionBlock")
    override fun onActivityResumed(activity: Activity) {}

    @Suppress("EmptyFunctionBlock")
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    protected open fun onActivitySet(activity: Activity) {}

    @Suppress("EmptyFunctionBlock")
    override fun onActivityStopped(activity: Activity) {}
}
