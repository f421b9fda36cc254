/*
 * Declares the logger an HttpLoggingInterceptor writes to, so implementations choose where lines
 * go.
 */
package com.ixtatia.ris.driverlog.android.fw_network_base.utils.logger

import okhttp3.logging.HttpLoggingInterceptor

interface OkHttpLoggerProvider {
    val logger: HttpLoggingInterceptor.Logger
}
