/*
 * Builds the LogbookService implementation from the provider's Retrofit instance once, on first
 * access to service, and reuses it afterwards.
 */
package com.ixtatia.ris.driverlog.android.fw_network_logbook.utils.service

import com.ixtatia.ris.driverlog.android.fw_network_logbook.utils.retrofit.LogbookRetrofitProvider

class LogbookServiceCreator(private val retrofitProvider: LogbookRetrofitProvider) :
    LogbookServiceCreatorProvider {

    override val service: LogbookService by lazy {
        retrofitProvider.retrofit.create(LogbookService::class.java)
    }
}
