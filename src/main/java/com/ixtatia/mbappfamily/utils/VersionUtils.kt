@file:JvmName("VersionUtilsKt")

package com.ixtatia.mbappfamily.utils

import android.os.Build

/**
 * True from Android N (API 24).
 */
fun isNougat(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

/**
 * True from Android O (API 26).
 */
fun isOreo(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
