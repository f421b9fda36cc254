package com.ixtatia.mbappfamily.implementation

import com.ixtatia.mbappfamily.featuretoggling.FeatureService
import com.ixtatia.mbappfamily.featuretoggling.ObservableFeature
import com.ixtatia.mbappfamily.featuretoggling.observableBoolean

/**
 * Base class for interactors that observe feature toggles of a [FeatureService].
 */
abstract class BaseFeatureServiceInteractor(
    protected val featureService: FeatureService
) {
    /**
     * Observable features created by the last [startObserving] call on this interactor.
     */
    private val observableFeatures: MutableList<ObservableFeature<*>> = mutableListOf()

    /**
     * @return List<Feature<*>> All known feature keys we wanna track.
     */
    protected abstract fun getFeatures(): List<Feature<*>>

    /**
     * Registers listeners for all known special features toggles. So, they would be notified on any change to those toggles.
     * You can make subclass of this class and define generic type for Callback signature, so you would have correct
     * callback call without any casting (just implement [Feature] with that generic type).
     *
     * Note that on each start call, all features will be refreshed.
     */
    protected fun startObserving() {
        // Old features are disposed before being replaced, so their listeners are unregistered and
        // repeated start calls do not stack listeners or fire stale callbacks.
        observableFeatures.forEach { it.dispose() }
        observableFeatures.clear()
        // getFeatures is queried on every start, and each feature is subscribed with its own
        // callback here.
        observableFeatures.addAll(getFeatures().map { it.toObservableFeature(featureService) })
        // Each callback is handed the current value once, so observers get a starting value on
        // every start.
        observableFeatures.forEach { it.refresh() }
    }

    /**
     * Unregisters listeners to feature toggles.
     */
    protected fun stopObserving() {
        observableFeatures.forEach {
            it.dispose()
        }
        observableFeatures.clear()
    }

    protected fun refreshAll() {
        observableFeatures.forEach {
            it.refresh()
        }
    }

    /**
     * Represents feature key and FeatureValue.Type. Depending on the FeatureValue.Type the callback is correctly typed.
     * Use [Feature.Flag] if you want to observe a flag.
     *
     * @param T return value in callback which corresponds to concrete type of this Feature class
     */
    sealed class Feature<T>(val key: String, val callback: (T) -> Unit) {

        class Flag(key: String, callback: (isEnabled: Boolean) -> Unit) : Feature<Boolean>(key, callback)
    }

    /**
     * The when covers every subclass of the sealed Feature; only Flag exists, which is why the
     * result is typed Boolean.
     */
    private fun <T> Feature<T>.toObservableFeature(featureService: FeatureService): ObservableFeature<Boolean> {
        return when (this) {
            is Feature.Flag -> featureService.observableBoolean(key).apply {
                observe(callback = callback)
            }
        }
    }
}
