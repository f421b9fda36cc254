/*
 * Declares what clients can do with feature flags. They can read boolean, int or typed values,
 * with or without a fallback. They can register or clear defaults and add or remove change
 * listeners for each key. They can change the user context or custom attributes, which return
 * FutureTask results.
 */
package com.ixtatia.mbappfamily.featuretoggling

import com.ixtatia.mbnetworkkit.task.FutureTask

interface FeatureService {

    fun isToggleEnabled(key: String): Boolean
    fun isToggleEnabled(key: String, defaultValue: Boolean): Boolean
    fun intVariation(key: String): Int
    fun intVariation(key: String, defaultValue: Int): Int
    fun clearFeatureDefaults()
    fun swapUserContext(userContext: UserContext): FutureTask<String, Throwable>
    fun updateCustomAttributes(customAttributes: MutableMap<String, String>): FutureTask<String, Throwable>
    fun registerFeatureDefaults(defaults: FeatureDefaults)
    fun getAllFlags(): Map<String, Any?>
    fun registerFeatureListener(key: String, listener: OnFeatureChangedListener)
    fun unregisterFeatureListener(key: String, listener: OnFeatureChangedListener)
    /**
     * With a default this overload returns a non-null T, while the overload without one may return
     * null.
     */
    fun <T> typedVariation(key: String, defaultValue: T?, cls: Class<T>): T
    fun <T> typedVariation(key: String, cls: Class<T>): T?
}
