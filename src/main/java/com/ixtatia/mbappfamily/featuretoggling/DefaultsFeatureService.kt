package com.ixtatia.mbappfamily.featuretoggling

import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject

/**
 * The feature service of this build: the remote toggle service is not rebuilt, so every toggle
 * and variation answers its registered default ([FEATURE_DEFAULTS] and what the app registers),
 * and a key without one answers the caller's default. Listeners hear of the keys whose value a
 * change of the defaults changes.
 */
class DefaultsFeatureService(defaults: FeatureDefaults = FEATURE_DEFAULTS) : FeatureService {

    private val values = HashMap<String, Any?>()
    private val listeners = HashMap<String, MutableSet<OnFeatureChangedListener>>()

    init {
        registerFeatureDefaults(defaults)
    }

    override fun isToggleEnabled(key: String): Boolean = isToggleEnabled(key, false)

    override fun isToggleEnabled(key: String, defaultValue: Boolean): Boolean =
        typedVariation(key, defaultValue, Boolean::class.javaObjectType)

    override fun intVariation(key: String): Int = intVariation(key, 0)

    override fun intVariation(key: String, defaultValue: Int): Int =
        typedVariation(key, defaultValue, Int::class.javaObjectType)

    override fun clearFeatureDefaults() = change { values.clear() }

    override fun swapUserContext(userContext: UserContext): FutureTask<String, Throwable> = done(userContext.id)

    override fun updateCustomAttributes(customAttributes: MutableMap<String, String>): FutureTask<String, Throwable> =
        done(customAttributes.toString())

    override fun registerFeatureDefaults(defaults: FeatureDefaults) = change {
        defaults.keys().forEach { key -> values[key] = defaults.default(key, Any::class.java) }
    }

    override fun getAllFlags(): Map<String, Any?> = synchronized(this) { HashMap(values) }

    override fun registerFeatureListener(key: String, listener: OnFeatureChangedListener) {
        synchronized(this) { listeners.getOrPut(key) { LinkedHashSet() }.add(listener) }
    }

    override fun unregisterFeatureListener(key: String, listener: OnFeatureChangedListener) {
        synchronized(this) { listeners[key]?.remove(listener) }
    }

    override fun <T> typedVariation(key: String, defaultValue: T?, cls: Class<T>): T =
        typedVariation(key, cls) ?: defaultValue as T

    override fun <T> typedVariation(key: String, cls: Class<T>): T? = synchronized(this) { values[key] }
        ?.takeIf { cls.isInstance(it) }
        ?.let { cls.cast(it) }

    /**
     * Applies [update] to the values and tells the listeners of each key whose value it changed.
     */
    private fun change(update: () -> Unit) {
        val changed = synchronized(this) {
            val before = HashMap(values)
            update()
            (before.keys + values.keys).filter { before[it] != values[it] }
                .flatMap { key -> listeners[key].orEmpty().map { key to it } }
        }
        changed.forEach { (key, listener) -> listener.onFeatureChanged(key) }
    }

    private fun done(result: String): FutureTask<String, Throwable> =
        TaskObject<String, Throwable>().apply { complete(result) }.futureTask()
}
