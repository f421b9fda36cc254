@file:JvmName("MBLoggerKitKt")

package com.ixtatia.mbappfamily.utils.extensions

import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbnetworkkit.rest.error.ResponseError

/**
 * Logs [msg] as an error together with what the response error says.
 */
fun MBLoggerKit.re(msg: String, error: ResponseError<*>?) {
    e("$msg ${error?.printableError() ?: "No error given."}", throwable = error?.networkError)
}
