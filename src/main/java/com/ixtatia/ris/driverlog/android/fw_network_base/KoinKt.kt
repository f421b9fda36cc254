/*
 * Registers the network layer's singletons in a Koin module: a Gson provider, an OkHttp logger, a
 * logging interceptor built on that logger, a Chucker interceptor, an OkHttpClientProvider.Unsafe,
 * and the system ConnectivityManager. Koin resolves each get() by type when the binding is first
 * requested, and the Chucker and ConnectivityManager bindings need a Context that can be resolved
 * from the Koin graph.
 */
package com.ixtatia.ris.driverlog.android.fw_network_base

import android.content.Context
import android.net.ConnectivityManager
import androidx.core.content.ContextCompat
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.ixtatia.ris.driverlog.android.fw_network_base.utils.client.OkHttpClientProvider
import com.ixtatia.ris.driverlog.android.fw_network_base.utils.client.UnsafeOkHttpClient
import com.ixtatia.ris.driverlog.android.fw_network_base.utils.gson.GsonProvider
import com.ixtatia.ris.driverlog.android.fw_network_base.utils.gson.GsonProviderImpl
import com.ixtatia.ris.driverlog.android.fw_network_base.utils.interceptor.OkHttpLoggingInterceptor
import com.ixtatia.ris.driverlog.android.fw_network_base.utils.interceptor.OkHttpLoggingInterceptorProvider
import com.ixtatia.ris.driverlog.android.fw_network_base.utils.logger.DefaultOkHttpLogger
import com.ixtatia.ris.driverlog.android.fw_network_base.utils.logger.OkHttpLoggerProvider
import org.koin.dsl.module

/**
 * Declares the koin module dependencies for this FW Module.
 */
val networkBaseModule = module {
    single<GsonProvider> {
        GsonProviderImpl()
    }
    single<OkHttpLoggerProvider> {
        DefaultOkHttpLogger()
    }
    single<OkHttpLoggingInterceptorProvider> {
        // get() resolves the OkHttpLoggerProvider single above, so the interceptor and the logger
        // binding share one instance.
        OkHttpLoggingInterceptor(loggerProvider = get())
    }
    single {
        // Setting alwaysReadResponseBody makes Chucker record response bodies even when the caller
        // never reads them.
        ChuckerInterceptor(
            context = get(),
            alwaysReadResponseBody = true
        )
    }
    single<OkHttpClientProvider.Unsafe> { UnsafeOkHttpClient() }
    single {
        // The cast turns the nullable lookup into a non-null type, so resolution throws if no
        // ConnectivityManager is returned.
        ContextCompat.getSystemService(get<Context>(), ConnectivityManager::class.java) as ConnectivityManager
    }
}
