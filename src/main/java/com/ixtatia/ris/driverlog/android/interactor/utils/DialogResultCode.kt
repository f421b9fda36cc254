/*
 * Dialog result codes, numbered from 1000 so none equals a request code.
 */
package com.ixtatia.ris.driverlog.android.interactor.utils

object DialogResultCode {

    const val POSITIVE = 1000
    const val NEGATIVE = 1001
    const val NEUTRAL = 1002
}
