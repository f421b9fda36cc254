/*
 * Registers Koin singletons that bind the tracking, crash-reporting and push-notification
 * interfaces to their Ece implementations, so anything injecting an interface receives that shared
 * implementation.
 */
package com.ixtatia.ris.driverlog.android.app.koin.modules

import com.ixtatia.ris.driverlog.android.interactor.datasource.crashlytics.CrashlyticsProvider
import com.ixtatia.ris.driverlog.android.interactor.datasource.notifications.PushNotificationProvider
import com.ixtatia.ris.driverlog.android.interactor.datasource.tracking.BaseTrackingProvider
import com.ixtatia.ris.driverlog.android.service.crashlytics.EceCrashlyticsProvider
import com.ixtatia.ris.driverlog.android.service.notifications.EcePushProvider
import com.ixtatia.ris.driverlog.android.service.tracking.EceTrackingProvider
import org.koin.dsl.module

//DI
val eceModule = module {
    // Each get() is resolved by Koin from the constructor parameter type, so those types must be
    // defined in a loaded module.
    single<BaseTrackingProvider> {
        EceTrackingProvider(get(), get())
    }
    single<CrashlyticsProvider> {
        EceCrashlyticsProvider(get())
    }
    single<PushNotificationProvider> {
        EcePushProvider(get(), get(), get())
    }
}
