/*
 * Count predicates; isFew holds for every value of two or more, and negatives match none.
 */
package com.ixtatia.ris.driverlog.android.ui_common.utils.extension

fun Int.isZero() = this == 0

fun Int.isSingle() = this == 1

fun Int.isFew() = this >= 2
