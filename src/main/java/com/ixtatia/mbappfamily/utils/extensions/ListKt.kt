package com.ixtatia.mbappfamily.utils.extensions

/**
 * The items in the order of their keys in [reference]; items whose key it lacks follow in their own
 * order.
 */
fun <T, K> List<T>.sortFrom(reference: List<T>, key: (T?) -> K?): List<T> {
    val positions = reference.map(key)
    return sortedBy { item -> positions.indexOf(key(item)).takeIf { it >= 0 } ?: Int.MAX_VALUE }
}
