/*
 * Stand-in for the null helpers of the MBCommonKit SDK kit (outside code, no source here).
 */
package com.ixtatia.mbcommonkit.utils

/** [block] of both values when neither is null, else null. */
inline fun <A : Any, B : Any, R> ifNotNull(a: A?, b: B?, block: (A, B) -> R): R? =
    if (a != null && b != null) block(a, b) else null

/** [block] of the three values when none is null, else null. */
inline fun <A : Any, B : Any, C : Any, R> ifNotNull(a: A?, b: B?, c: C?, block: (A, B, C) -> R): R? =
    if (a != null && b != null && c != null) block(a, b, c) else null
