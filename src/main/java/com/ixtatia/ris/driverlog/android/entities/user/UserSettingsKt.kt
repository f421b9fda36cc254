/*
 * Fixes this file's JVM class name and holds one private false constant.
 */
@file:JvmName("UserSettingsKt")

package com.ixtatia.ris.driverlog.android.entities.user

private const val TUTORIAL_SHOWN = false
