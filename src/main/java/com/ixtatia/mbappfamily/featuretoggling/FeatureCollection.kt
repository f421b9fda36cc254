/*
 * Wraps a HashMap of feature values so it reads as a Map and serves as FeatureDefaults. Map calls
 * go to the wrapped map, default checks each value's type, and merge adds missing keys from
 * another source.
 */
package com.ixtatia.mbappfamily.featuretoggling

/**
 * Read-only [Map] of feature values. [default] returns null if the stored value
 * doesn't match the requested type.
 */
internal class FeatureCollection(
    private val inner: HashMap<String, Any?>
) : Map<String, Any?>, FeatureDefaults {

    override fun <T> default(key: String, type: Class<T>): T? {
        // A value matches if its class is a subtype of type, or if type is that class's primitive
        // form. For example, a stored Integer 3 matches int.class, but a Long request gets null.
        return get(key)
            ?.run { if (type.isAssignableFrom(javaClass) || type == javaClass.kotlin.javaPrimitiveType) this else null }
            ?.run { @Suppress("UNCHECKED_CAST") this as? T }
    }

    /**
     * Copies the keys, so later merges do not change the returned list.
     */
    override fun keys(): List<String> = ArrayList(keys)
    override fun values(): List<Any?> = ArrayList(values)
    override fun merge(defaults: FeatureDefaults) {
        // Keys already present win, even when they hold null. Passing Any copies every default
        // value unchanged.
        defaults.keys().forEach { key ->
            if (!containsKey(key))
                inner.put(key, defaults.default(key, Any::class.java))
        }
    }

    override val size: Int get() = inner.size
    override fun containsKey(key: String) = inner.containsKey(key)
    override fun containsValue(value: Any?) = inner.containsValue(value)
    override fun get(key: String): Any? = inner[key]
    override fun isEmpty() = inner.isEmpty()

    override val entries: Set<Map.Entry<String, Any?>>
        get() = inner.entries
    override val keys: Set<String>
        get() = inner.keys
    override val values: Collection<Any?>
        get() = inner.values
}
