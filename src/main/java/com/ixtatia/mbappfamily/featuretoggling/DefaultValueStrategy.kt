package com.ixtatia.mbappfamily.featuretoggling

/**
 * Where an [ObservableFeature] takes its value from when the feature service has none: a given
 * [Value], or the defaults registered with the service ([FeatureDefaults]).
 */
sealed class DefaultValueStrategy<T> {

    class Value<T>(val value: T) : DefaultValueStrategy<T>()

    class FeatureDefaults<T> : DefaultValueStrategy<T>()
}
