package com.ixtatia.mbappfamily.featuretoggling

/**
 * Implements the [ObservableFeature] interface. This subclass hierarchy does not change the [FeatureValue] of the
 * launch darkly feature service but provides methods to observe changes of the feature. It inherits common
 * initialization and registration code.
 */
abstract class ObservableFeatureImpl<T> private constructor(
    protected val key: String,
    protected val featureService: FeatureService,
    private val defaultStrategy: DefaultValueStrategy<T>
) : ObservableFeature<T>, OnFeatureChangedListener {

    private var callback: ((T) -> Unit)? = null
    private var registered: Boolean = false

    override val value: T
        get() = getValueForDefault()

    /**
     * Replaces any earlier callback, so only the latest one is notified; registering with the
     * service happens once per instance however often this is called.
     */
    override fun observe(notifyInitial: Boolean, callback: (T) -> Unit) {
        this.callback = callback
        if (!registered) {
            featureService.registerFeatureListener(key, this)
            registered = true
        }
        if (notifyInitial) {
            callback.invoke(value)
        }
    }

    override fun refresh() {
        this.callback?.invoke(value)
    }

    /**
     * After dispose, a later observe call registers the listener again because the flag is reset.
     */
    override fun dispose() {
        this.callback = null
        featureService.unregisterFeatureListener(key, this)
        registered = false
    }

    override fun onFeatureChanged(key: String) {
        // Changes reported for any other key are ignored.
        if (key == this.key) {
            this.callback?.invoke(value)
        }
    }

    /**
     * A Value strategy passes its own default to the query, while FeatureDefaults leaves the
     * fallback to the feature service.
     */
    private fun getValueForDefault(): T {
        return defaultStrategy.run {
            when (this) {
                is DefaultValueStrategy.Value -> getWithDefault(value)
                is DefaultValueStrategy.FeatureDefaults -> get()
            }
        }
    }

    /**
     * Queries the [FeatureService] and returns the current [FeatureValue] or its default provided by the
     * feature service.
     */
    protected abstract fun get(): T

    /**
     * Queries the [FeatureService] and returns the current [FeatureValue]
     * or the given [defaultValue] if the feature cannot be retrieved.
     */
    protected abstract fun getWithDefault(defaultValue: T): T

    /**
     * This class implements the [ObservableFeature] interface for returning Flag values from the [FeatureService] as
     * defined in [FeatureValue.Type.FLAG].
     */
    class Flag(
        key: String,
        featureService: FeatureService,
        default: DefaultValueStrategy<Boolean>
    ) : ObservableFeatureImpl<Boolean>(key, featureService, default) {
        override fun getWithDefault(defaultValue: Boolean): Boolean {
            return featureService.isToggleEnabled(key, defaultValue)
        }

        override fun get(): Boolean {
            return featureService.isToggleEnabled(key)
        }
    }
}
