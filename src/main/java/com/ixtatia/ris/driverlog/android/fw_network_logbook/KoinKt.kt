/*
 * Builds the Koin dependency graph for the logbook network stack: an authenticator and three
 * interceptors feed an OkHttp client, which feeds Retrofit, which feeds a service creator used by
 * one datasource. Every definition is a single, so each object is created once per Koin container
 * and shared. Koin resolves lazily, so declaration order here does not matter. Dependencies
 * requested with get() but not declared here, such as the Gson provider, must come from another
 * loaded module, or resolution fails at first use.
 */
package com.ixtatia.ris.driverlog.android.fw_network_logbook

import com.ixtatia.ris.driverlog.android.fw_network_base.utils.interceptor.OkHttpInterceptor
import com.ixtatia.ris.driverlog.android.fw_network_logbook.datasource.LogbookApiDatasource
import com.ixtatia.ris.driverlog.android.fw_network_logbook.utils.authenticator.LogbookAuthenticator
import com.ixtatia.ris.driverlog.android.fw_network_logbook.utils.authenticator.LogbookAuthenticatorProvider
import com.ixtatia.ris.driverlog.android.fw_network_logbook.utils.client.LogbookOkHttpClient
import com.ixtatia.ris.driverlog.android.fw_network_logbook.utils.client.LogbookOkHttpClientProvider
import com.ixtatia.ris.driverlog.android.fw_network_logbook.utils.interceptor.LogbookBaseUrlInterceptor
import com.ixtatia.ris.driverlog.android.fw_network_logbook.utils.interceptor.LogbookHeaderInterceptor
import com.ixtatia.ris.driverlog.android.fw_network_logbook.utils.interceptor.LogbookTimeoutInterceptor
import com.ixtatia.ris.driverlog.android.fw_network_logbook.utils.retrofit.LogbookRetrofit
import com.ixtatia.ris.driverlog.android.fw_network_logbook.utils.retrofit.LogbookRetrofitProvider
import com.ixtatia.ris.driverlog.android.fw_network_logbook.utils.service.LogbookServiceCreator
import com.ixtatia.ris.driverlog.android.fw_network_logbook.utils.service.LogbookServiceCreatorProvider
import com.ixtatia.ris.driverlog.android.interactor.datasource.network.AfApiDatasource
import com.ixtatia.ris.driverlog.android.interactor.datasource.network.PoiApiDatasource
import com.ixtatia.ris.driverlog.android.interactor.datasource.network.TripApiDatasource
import com.ixtatia.ris.driverlog.android.interactor.datasource.network.UserApiDatasource
import com.ixtatia.ris.driverlog.android.interactor.datasource.network.VehicleApiDatasource
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

val networkLogbookModule = module {
    // Registered only under the provider interface, so consumers must ask for
    // LogbookAuthenticatorProvider, not the concrete class.
    single<LogbookAuthenticatorProvider> { LogbookAuthenticator(get()) }
    // The extra bind makes this interceptor resolvable as OkHttpInterceptor, which is how getAll()
    // in the client definition collects it along with the next two.
    single { LogbookHeaderInterceptor(get()) } bind OkHttpInterceptor::class
    single { LogbookBaseUrlInterceptor() } bind OkHttpInterceptor::class
    single { LogbookTimeoutInterceptor() } bind OkHttpInterceptor::class
    // getAll() gathers every OkHttpInterceptor binding across all loaded modules, not only the
    // three declared above.
    single<LogbookOkHttpClientProvider> { LogbookOkHttpClient(authenticatorProvider = get(), okHttpInterceptors = getAll(), chuckerInterceptor = get(), okHttpLoggingInterceptorProvider = get(), unsafeOkHttpClient = get()) }
    single<LogbookRetrofitProvider> { LogbookRetrofit(gsonProvider = get(), clientProvider = get()) }
    single<LogbookServiceCreatorProvider> { LogbookServiceCreator(retrofitProvider = get()) }
    // binds registers this one instance under all five interfaces, so injecting any of them yields
    // the same shared object.
    single { LogbookApiDatasource(gsonProvider = get(), serviceCreatorProvider = get()) } binds arrayOf(
        TripApiDatasource::class,
        PoiApiDatasource::class,
        UserApiDatasource::class,
        AfApiDatasource::class,
        VehicleApiDatasource::class)
}
