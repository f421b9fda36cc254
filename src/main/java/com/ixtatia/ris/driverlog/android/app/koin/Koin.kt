package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.mbappfamily.push.controller.PushTokenProvider
import com.ixtatia.ris.driverlog.android.entities.firebase.FirebaseType
import com.ixtatia.ris.driverlog.android.interactor.datasource.crashlytics.CrashReportingDatasource
import com.ixtatia.ris.driverlog.android.interactor.datasource.notifications.PushNotificationDatasource
import com.ixtatia.ris.driverlog.android.interactor.datasource.sharedpref.NotificationPersistence
import com.ixtatia.ris.driverlog.android.interactor.datasource.sharedpref.OnboardingPersistence
import com.ixtatia.ris.driverlog.android.interactor.datasource.sharedpref.UserSettingsPersistence
import com.ixtatia.ris.driverlog.android.interactor.datasource.tracking.AnalyticsTrackingDatasource
import org.koin.core.qualifier.named
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Application-wide Koin definitions. Each entry is a single, so every consumer of this module gets
 * the same instance.
 */
object Koin {

    /**
     * Listing order does not set creation order. Koin builds a single lazily when it is first
     * requested, resolving its dependencies at that point.
     */
    val single = module {
        // Database
        single(definition = persistentDatabaseDefinition)

        // Store-to-purchase service
        single(definition = openStoreToPurchaseServiceDaoDefinition)
        single(definition = openStoreToPurchaseServiceCacheDefinition)

        // ScopeHandler
        single(definition = scopeHandlerDefinition)
        // Repositories
        single(definition = mapsRepositoryDefinition)
        single(definition = poiRepositoryDefinition)
        single(definition = userRepositoryDefinition)
        single(definition = vehicleRepositoryDefinition)

        // Location Service Provider from Android
        single(definition = fusedLocationProviderClientDefinition)
        single(definition = locationDeviceDatasourceDefinition)

        // Notification Manager
        single(definition = notificationManagerDefinition)

        // Shared preferences
        single(definition = sharedPreferencesDataSourceImplDefinition) binds arrayOf(NotificationPersistence::class, UserSettingsPersistence::class, OnboardingPersistence::class)
        single(definition = notificationServiceDefinition)

        // Firebase
        single(named(FirebaseType.DEFAULT.firebaseName), definition = firebaseAppDefinition)
        // The two Firebase app definitions are told apart only by their named qualifiers. Callers
        // must request them with the matching FirebaseType name.
        single(named(FirebaseType.PUSH.firebaseName), definition = firebaseAppPushDefinition)
        // One instance backs all four interfaces, so push, token, analytics and crash reporting
        // share its state.
        single(definition = firebaseDatasourceImplDefinition) binds arrayOf(PushNotificationDatasource::class, PushTokenProvider::class, AnalyticsTrackingDatasource::class, CrashReportingDatasource::class)

        // File Datasource
        single(definition = fileDeviceDatasourceDefinition)

        // Vehicle SDK
        single(definition = vehicleSDKDatasourceDefinition)

        // Token Datasource
        single(definition = logbookTokenDatasourceDefinition)

        // WorkManager
        single(definition = workManagerServiceDefinition)
        single(definition = backgroundWorkDatasourceDefinition)
        single(definition = workManagerDefinition)
    }
}
