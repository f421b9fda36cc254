/*
 * Stand-in for the list extensions of MBCommonKit (outside code, no source here).
 */
package com.ixtatia.mbcommonkit.extensions

/**
 * Puts [element] in place of the element at [index].
 */
fun <T> MutableList<T>.replaceAt(index: Int, element: T) {
    set(index, element)
}
