/*
 * Declares a read-only Retrofit property that implementations supply to their callers.
 */
package com.ixtatia.ris.driverlog.android.fw_network_base.utils.retrofit

import retrofit2.Retrofit

interface RetrofitProvider {
    val retrofit: Retrofit
}
