/*
 * Implements OkHttpLoggerProvider by routing HttpLoggingInterceptor output to MBLoggerKit.
 */
package com.ixtatia.ris.driverlog.android.fw_network_base.utils.logger

import com.ixtatia.mbloggerkit.MBLoggerKit
import okhttp3.logging.HttpLoggingInterceptor

class DefaultOkHttpLogger : OkHttpLoggerProvider {
    override val logger: HttpLoggingInterceptor.Logger =
        object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                // Each interceptor message is passed on unchanged and logged at info level.
                MBLoggerKit.i(message)
            }
        }
}
