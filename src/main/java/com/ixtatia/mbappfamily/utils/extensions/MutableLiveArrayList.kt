package com.ixtatia.mbappfamily.utils.extensions

import com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList

/**
 * Creates a [MutableLiveArrayList] from the given source list, it will iterate over it and map each element with the
 * given mapper function.
 *
 * @param source The source list used to create a [MutableLiveArrayList]
 * @param shouldDispatch Set to true if you do not want to dispatch the changes manually, false otherwise. Default is true.
 * @param mapper A mapper lambda that will lets you create your custom model using the list elements
 *
 * @return A [MutableLiveArrayList] with all the mapped elements of the source
 */
inline fun <S, T> MutableLiveArrayList<T>.createFromSource(
    source: Iterable<S>,
    shouldDispatch: Boolean = true,
    crossinline mapper: (S) -> T?
) = apply {
    // Existing contents are replaced, not appended to, and elements the mapper maps to null are
    // dropped.
    value.clear()
    value.addAll(source.mapNotNull {
        mapper(it)
    })
    // With false, observers see nothing until dispatchChange is called.
    if (shouldDispatch) {
        dispatchChange()
    }
}
