package com.ixtatia.mbappfamily.featuretoggling

/**
 * A feature whose value can be observed: the callback gets the value again whenever the
 * feature service reports a change of its key.
 */
interface ObservableFeature<T> {

    val value: T

    fun observe(notifyInitial: Boolean = false, callback: (T) -> Unit)

    fun refresh()

    fun dispose()
}
