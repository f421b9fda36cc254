/*
 * Kotlin extensions over FeatureService. The reified overloads pass T::class.java to the
 * Class-based typedVariation, and observableBoolean wraps a key as a flag.
 */
@file:JvmName("FeatureServiceKt")

package com.ixtatia.mbappfamily.featuretoggling

inline fun <reified T : Any> FeatureService.typedVariation(key: String, defaultValue: T?): T {
    return typedVariation(key, defaultValue, T::class.java)
}

inline fun <reified T : Any> FeatureService.typedVariation(key: String): T? {
    return typedVariation(key, T::class.java)
}

/**
 * When no strategy is given, it uses DefaultValueStrategy.FeatureDefaults().
 */
fun FeatureService.observableBoolean(key: String,
                                     default: DefaultValueStrategy<Boolean> = DefaultValueStrategy.FeatureDefaults())
        : ObservableFeature<Boolean> = ObservableFeatureImpl.Flag(key, this, default)
