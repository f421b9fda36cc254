/*
 * Builds the places Retrofit once, on first read, pairing a Gson converter from GsonProvider with
 * the maps OkHttpClient.
 */
package com.ixtatia.ris.driverlog.android.fw_network_maps.utils.retrofit

import com.ixtatia.ris.driverlog.android.fw_network_base.utils.gson.GsonProvider
import com.ixtatia.ris.driverlog.android.fw_network_maps.utils.client.MapsOkHttpClientProvider
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Setting (system property) that points the places calls at another server, e.g.
 * `-Ddriverlog.places.baseUrl=http://127.0.0.1:8081/places/v1/`; read when the Retrofit is built.
 */
const val PLACES_BASE_URL_SETTING = "driverlog.places.baseUrl"

class MapsRetrofit(
    gsonProvider: GsonProvider,
    clientProvider: MapsOkHttpClientProvider
) : MapsRetrofitProvider {

    override val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .addConverterFactory(
                GsonConverterFactory.create(
                    gsonProvider.gson
                )
            )
            .client(clientProvider.client)
            .baseUrl(System.getProperty(PLACES_BASE_URL_SETTING) ?: "https://places.cit.api.here.com/places/v1/")
            .build()
    }
}
