/*
 * Creates the logbook Retrofit instance lazily and only once, using the shared Gson converter, the
 * logbook OkHttp client and LogbookUrlHelper's base URL. Reading it also forces the client to be
 * built.
 */
package com.ixtatia.ris.driverlog.android.fw_network_logbook.utils.retrofit

import com.ixtatia.ris.driverlog.android.fw_network_base.utils.gson.GsonProvider
import com.ixtatia.ris.driverlog.android.fw_network_logbook.utils.LogbookUrlHelper
import com.ixtatia.ris.driverlog.android.fw_network_logbook.utils.client.LogbookOkHttpClientProvider
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class LogbookRetrofit(
    gsonProvider: GsonProvider,
    clientProvider: LogbookOkHttpClientProvider

) : LogbookRetrofitProvider {

    override val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gsonProvider.gson))
            .client(clientProvider.client)
            .baseUrl(LogbookUrlHelper.baseUrl)
            .build()
    }
}
