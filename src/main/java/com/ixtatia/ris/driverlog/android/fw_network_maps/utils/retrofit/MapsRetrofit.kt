package com.ixtatia.ris.driverlog.android.fw_network_maps.utils.retrofit

import com.ixtatia.ris.driverlog.android.fw_network_base.utils.gson.GsonProvider
import com.ixtatia.ris.driverlog.android.fw_network_maps.utils.client.MapsOkHttpClientProvider
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class MapsRetrofit(
    gsonProvider: GsonProvider,
    clientProvider: MapsOkHttpClientProvider
) : MapsRetrofitProvider {

    /**
     * Retrofit needs the base URL to end in "/". Relative paths such as "autosuggest/" then
     * resolve to ".../places/v1/autosuggest/".
     */
    override val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .addConverterFactory(
                GsonConverterFactory.create(
                    gsonProvider.gson
                )
            )
            .client(clientProvider.client)
            .baseUrl("https://places.cit.api.here.com/places/v1/")
            .build()
    }
}
