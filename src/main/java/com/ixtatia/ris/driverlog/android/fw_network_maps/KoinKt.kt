/*
 * Registers the maps networking chain in Koin: interceptor, OkHttp client, Retrofit, service
 * creator and datasource. Each is a lazily created singleton wired by constructor injection.
 */
package com.ixtatia.ris.driverlog.android.fw_network_maps

import com.ixtatia.ris.driverlog.android.fw_network_base.utils.interceptor.OkHttpInterceptor
import com.ixtatia.ris.driverlog.android.fw_network_maps.datasource.MapsApiDatasource
import com.ixtatia.ris.driverlog.android.fw_network_maps.utils.client.MapsOkHttpClient
import com.ixtatia.ris.driverlog.android.fw_network_maps.utils.client.MapsOkHttpClientProvider
import com.ixtatia.ris.driverlog.android.fw_network_maps.utils.interceptor.MapsInterceptor
import com.ixtatia.ris.driverlog.android.fw_network_maps.utils.retrofit.MapsRetrofit
import com.ixtatia.ris.driverlog.android.fw_network_maps.utils.retrofit.MapsRetrofitProvider
import com.ixtatia.ris.driverlog.android.fw_network_maps.utils.service.MapsServiceCreator
import com.ixtatia.ris.driverlog.android.fw_network_maps.utils.service.MapsServiceCreatorProvider
import com.ixtatia.ris.driverlog.android.interactor.datasource.network.LocationApiDatasource
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

val networkMapsModule = module(override = false, createdAtStart = false) {
    // getAll() injects every registered definition of the first parameter's type, which the bind
    // below can make include MapsInterceptor.
    single<MapsOkHttpClientProvider> { MapsOkHttpClient(getAll(), get(), get()) }
    // Also registered under OkHttpInterceptor, so lookups for that type resolve to this same
    // instance.
    single<MapsInterceptor> { MapsInterceptor() } bind OkHttpInterceptor::class
    single<MapsRetrofitProvider> { MapsRetrofit(get(), get()) }
    single<MapsServiceCreatorProvider> { MapsServiceCreator(get()) }
    // The single MapsApiDatasource instance also answers requests for LocationApiDatasource.
    single<MapsApiDatasource> { MapsApiDatasource(get())} binds arrayOf(
        LocationApiDatasource::class
    )
}
