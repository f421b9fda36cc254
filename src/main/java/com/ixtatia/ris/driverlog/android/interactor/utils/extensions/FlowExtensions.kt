/*
 * Collects a flow of pairs into a map, where a repeated key keeps its last value.
 */
package com.ixtatia.ris.driverlog.android.interactor.utils.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

suspend inline fun <K, V> Flow<Pair<K, V>>.toMap(): Map<K, V> = mutableMapOf<K, V>().apply {
    collect { (key, value) ->
        this[key] = value
    }
}
