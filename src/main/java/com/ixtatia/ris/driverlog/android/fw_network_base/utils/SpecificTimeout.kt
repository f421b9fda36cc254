/*
 * Marks a function with a timeout duration and unit that can be read by reflection at runtime.
 */
package com.ixtatia.ris.driverlog.android.fw_network_base.utils

import java.util.concurrent.TimeUnit

@Suppress("unused")
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class SpecificTimeout(
	val duration: Int,
	val unit: TimeUnit
)
