/*
 * Logs a failed token refresh as an error, including the exception's text.
 */
package com.ixtatia.mbappfamily.profile

import com.ixtatia.mbloggerkit.MBLoggerKit

internal object RefreshTokenFailureLogger : (Throwable) -> Unit {

    override fun invoke(exception: Throwable) = MBLoggerKit.e("Failed to refresh token: $exception")
}
