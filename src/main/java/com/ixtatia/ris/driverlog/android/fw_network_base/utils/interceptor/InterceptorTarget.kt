/*
 * Two labels, LOGBOOK and MAPS, that an OkHttpInterceptor reports as its target.
 */
package com.ixtatia.ris.driverlog.android.fw_network_base.utils.interceptor

enum class InterceptorTarget {
    LOGBOOK,
    MAPS
}
