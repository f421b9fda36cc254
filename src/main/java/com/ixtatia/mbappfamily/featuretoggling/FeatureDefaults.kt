package com.ixtatia.mbappfamily.featuretoggling

/**
 * Default values of feature toggles and variations, by key.
 */
interface FeatureDefaults {

    /**
     * The default of [key] when it is of [type], else null.
     */
    fun <T> default(key: String, type: Class<T>): T?

    fun keys(): List<String>

    fun values(): List<Any?>

    /**
     * Adds the keys of [defaults] that are not known yet.
     */
    fun merge(defaults: FeatureDefaults)
}
