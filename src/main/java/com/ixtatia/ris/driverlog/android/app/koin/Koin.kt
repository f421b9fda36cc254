/*
 * Assembles the app's Koin dependency graph: getModules puts the session-scoped module, three
 * network modules, the single, factory and viewModel modules declared here and an optional feature
 * module into one list for the container. The singles hold app-wide services: the database,
 * repositories for maps, points of interest, users and vehicles, preferences, Firebase, location,
 * files and work scheduling. Factories build a navigation handler and use cases afresh on each
 * request, and the viewModel entries build screen models. Anything that touches trips reaches its
 * repository through getUserSessionScope, while other dependencies come from whichever scope does
 * the resolving.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.mbappfamily.push.controller.PushTokenProvider
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation.NavigationHandler
import com.ixtatia.ris.driverlog.android.navigation.NavigationComponentsHandler
import com.ixtatia.ris.driverlog.android.entities.firebase.FirebaseType
import com.ixtatia.ris.driverlog.android.interactor.datasource.crashlytics.CrashReportingDatasource
import com.ixtatia.ris.driverlog.android.interactor.datasource.notifications.PushNotificationDatasource
import com.ixtatia.ris.driverlog.android.interactor.datasource.sharedpref.NotificationPersistence
import com.ixtatia.ris.driverlog.android.interactor.datasource.sharedpref.OnboardingPersistence
import com.ixtatia.ris.driverlog.android.interactor.datasource.sharedpref.UserSettingsPersistence
import com.ixtatia.ris.driverlog.android.interactor.datasource.tracking.AnalyticsTrackingDatasource
import com.ixtatia.ris.driverlog.android.app.koin.modules.EceFeatureModuleConfig
import com.ixtatia.ris.driverlog.android.fw_network_base.networkBaseModule
import com.ixtatia.ris.driverlog.android.fw_network_logbook.networkLogbookModule
import com.ixtatia.ris.driverlog.android.fw_network_maps.networkMapsModule
import com.ixtatia.ris.driverlog.android.interactor.usecase.export.GetExportDownloadUnopenedHistoryFilesCountUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.export.StoreExportDownloadHistoryFileUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.maps.InitializeMapsUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.poi.GetLocationAddressFromGeolocationUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.poi.GetLocationAddressFromUrlUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.poi.GetLocationSuggestsFromQueryUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.poi.GetLocationSuggestsFromUrlUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.poi.GetPoisUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.poi.GetUserLastLocationUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.DeleteAllTripsUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.EditTripUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.GetOpenTaskCountUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.binds
import org.koin.dsl.module

object Koin {

    /**
     * Builds a new list on every call; the list is mutable only so the optional feature module can
     * be appended, and callers receive it as a read-only List.
     */
    fun getModules(): List<Module> {
        // All these modules are loaded into one container, so a definition in any of them can
        // resolve types that the others declare.
        val baseModules = mutableListOf(userSessionScoped, networkBaseModule, networkLogbookModule, networkMapsModule, single, factory, viewModel)
        // A fresh EceFeatureModuleConfig is created on each call; when its module is null the list
        // keeps the seven base modules, otherwise it holds eight.
        EceFeatureModuleConfig().module?.let { eceModule -> baseModules.add(eceModule) }
        return baseModules
    }

    /**
     * Bindings here live only as long as the user session scope that resolves them. A different
     * scope instance yields different repositories, so data never carries over between sessions.
     */
    private val userSessionScoped: Module = module(moduleDeclaration = UserSessionScopeModule)

    /**
     * Each single is created on its first request and then reused for as long as the container
     * lives, so these instances are shared across user sessions. Resolution happens at get time,
     * so declaration order inside the module need not follow dependency order.
     */
    val single = module {
        // Database
        single(definition = PersistentDatabaseFactory)

        // Store-to-purchase service
        single(definition = OpenStoreToPurchaseServiceDaoDefinition)
        single(definition = OpenStoreToPurchaseServiceCacheDefinition)

        // ScopeHandler
        single(definition = ScopeHandlerDefinition)
        // Repositories
        single(definition = MapsRepositoryDefinition)
        // The POI, user and vehicle repositories, like the maps one, are app-wide singletons,
        // unlike the trip repository that use cases below take from the session scope.
        single(definition = PoiRepositoryDefinition)
        single(definition = UserRepositoryDefinition)
        single(definition = VehicleRepositoryDefinition)

        // Location Service Provider from Android
        single(definition = fusedLocationProviderClientDefinition)
        single(definition = LocationDeviceDatasourceFactory)

        // Notification Manager
        single(definition = NotificationManagerFactory)

        // Shared preferences
        single(definition = SharedPreferencesDataSourceFactory) binds arrayOf(NotificationPersistence::class, UserSettingsPersistence::class, OnboardingPersistence::class)
        single(definition = NotificationServiceFactory)

        // Firebase
        single(named(FirebaseType.DEFAULT.firebaseName), definition = DefaultFirebaseAppFactory)
        // The qualifiers from FirebaseType let the default and push definitions coexist even if
        // both produce the same type; a consumer must pass the matching named qualifier to get()
        // to receive the one it wants.
        single(named(FirebaseType.PUSH.firebaseName), definition = PushFirebaseAppFactory)
        // binds registers this one singleton under four more interfaces, just as the
        // shared-preferences datasource above is bound to three, so push, token, analytics and
        // crash-reporting callers all get the same instance.
        single(definition = FirebaseDatasourceFactory) binds arrayOf(PushNotificationDatasource::class, PushTokenProvider::class, AnalyticsTrackingDatasource::class, CrashReportingDatasource::class)

        // File Datasource
        single(definition = FileDeviceDatasourceFactory)

        // Vehicle SDK
        single(definition = VehicleSDKDatasourceDefinition)

        // Token Datasource
        single(definition = LogbookTokenDatasourceDefinition)

        // WorkManager
        single(definition = WorkManagerServiceDefinition)
        single(definition = BackgroundWorkDatasourceDefinition)
        single(definition = WorkManagerDefinition)
    }

    /**
     * A factory runs its lambda on every request, so each use case receives whatever its
     * dependencies resolve to at that moment and keeps them for its own lifetime.
     */
    val factory = module {
        // Callers must supply parametersOf(activity, navController) in this order, because the
        // destructuring reads the values by position; a missing or wrongly typed value fails when
        // the handler is resolved, and navController may be null. The scopeHandler is the
        // singleton registered above.
        factory<NavigationHandler> { (activity: FragmentActivity, navController: NavHostController?) ->
            NavigationComponentsHandler(
                activity = activity,
                navHostController = navController,
                scopeHandler = get()
            )
        }

        factory {
            // get() infers the requested type from the mapsRepository parameter, so every new
            // InitializeMapsUseCase shares the one maps repository singleton.
            InitializeMapsUseCase(
                mapsRepository = get()
            )
        }

        // Trip data lives in the user session scope
        factory {
            // getUserSessionScope() is called each time this factory runs, so the trip repository
            // comes from whatever session scope it returns then; a use case created before that
            // scope changes keeps the repository it was given.
            GetExportDownloadUnopenedHistoryFilesCountUseCase(
                tripRepository = getUserSessionScope().get()
            )
        }

        factory {
            StoreExportDownloadHistoryFileUseCase(
                tripRepository = getUserSessionScope().get()
            )
        }

        factory {
            // POI use cases instead resolve from the current scope with plain get(), which reaches
            // the app-wide POI repository single rather than anything bound to a session.
            GetPoisUseCase(
                poiRepository = get()
            )
        }

        factory {
            DeleteAllTripsUseCase(
                tripRepository = getUserSessionScope().get()
            )
        }

        factory {
            EditTripUseCase(
                tripRepository = getUserSessionScope().get()
            )
        }

        factory {
            GetOpenTaskCountUseCase(
                tripRepository = getUserSessionScope().get()
            )
        }

        factory {
            GetLocationSuggestsFromQueryUseCase(
                poiRepository = get(),
            )
        }

        factory {
            GetLocationSuggestsFromUrlUseCase(
                poiRepository = get(),
            )
        }

        factory {
            GetLocationAddressFromUrlUseCase(
                poiRepository = get(),
            )
        }

        factory {
            GetLocationAddressFromGeolocationUseCase(
                poiRepository = get(),
            )
        }

        factory {
            GetUserLastLocationUseCase(
                poiRepository = get(),
            )
        }

        // Use cases
        factory(definition = CategorizeTripUseCaseFactory)
        factory(definition = CheckExportDownloadStateUseCaseFactory)
        factory(definition = CheckIfUserAllowedForAnalyticsCrashlyticsAndPushNotificationsUseCaseFactory)
        factory(definition = CreatePoiUseCaseFactory)
        factory(definition = DeactivateServiceUseCaseFactory)
        factory(definition = DeleteDriverlogDataUseCaseFactory)
        factory(definition = DeleteExportFilesUseCaseFactory)
        factory(definition = DeletePoiUseCaseFactory)
        factory(definition = DeletePoisUseCaseFactory)
        factory(definition = DeleteTripsUseCaseFactory)
        factory(definition = EditPoiUseCaseFactory)
        factory(definition = EditTripAttributesUseCaseFactory)
        factory(definition = EditUserSettingsUseCaseFactory)
        factory(definition = ExportTripsUseCaseFactory)
        factory(definition = GetCarModelFromFinOrVinUseCaseFactory)
        factory(definition = GetExportDownloadHistoryFilesUseCaseFactory)
        factory(definition = GetExportDownloadStateUseCaseFactory)
        factory(definition = GetExportFilePathDataUseCaseFactory)
        factory(definition = GetOpenStoreAppDeepLinkUseCaseFactory)
        factory(definition = GetPaginatedArchiveTripsUseCaseFactory)
        factory(definition = GetPaginatedTodoTripsUseCaseFactory)
        factory(definition = GetPreLoginOnboardingShownUseCaseFactory)
        factory(definition = GetSelectedVehicleFinOrVinUseCaseFactory)
        factory(definition = GetServiceUpdateUseCaseFactory)
        factory(definition = GetTripAttributesUseCaseFactory)
        factory(definition = GetTripStatisticsUseCaseFactory)
        factory(definition = GetTripUseCaseFactory)
        factory(definition = GetUserAccountNameUseCaseFactory)
        factory(definition = GetUserLocationUpdatesUseCaseFactory)
        factory(definition = GetUserSettingsUseCaseFactory)
        factory(definition = GetVehicleConnectivityTypeUseCaseFactory)
        factory(definition = GetVehicleImageUseCaseFactory)
        factory(definition = GetVehicleUserTypeUseCaseFactory)
        factory(definition = HasStoreOpenenedToPurchaseServiceUseCaseFactory)
        factory(definition = HasTripsUseCaseFactory)
        factory(definition = IsServiceActiveStatusUseCaseFactory)
        factory(definition = IsVehicleServiceDeactivatedInBackgroundUseCaseFactory)
        factory(definition = MergeTripsInternallyUseCaseFactory)
        factory(definition = ReactivateServiceUseCaseFactory)
        factory(definition = RemoveStoreOpenenedToPurchaseServiceUseCaseFactory)
        factory(definition = SaveMergedTripUseCaseFactory)
        factory(definition = SendVehicleLicensePlateUseCaseFactory)
        factory(definition = SetFirebaseTrackingEnabledUseCaseFactory)
        factory(definition = SetNotificationsEnabledUseCaseFactory)
        factory(definition = SetOnboardingCompletedUseCaseFactory)
        factory(definition = SetOpenStoreToPurchaseServiceUseCaseFactory)
        factory(definition = SetPreLoginOnboardingShownUseCaseFactory)
        factory(definition = ShouldShowRatingDialogUseCaseFactory)
        factory(definition = TrackAnalyticsEventUseCaseFactory)
        factory(definition = VehicleFullyOnboardedUseCaseFactory)
    }

    val viewModel = module {
        // Each viewModel entry is retained by its ViewModelStoreOwner, so the definition runs
        // again only when that owner holds no instance of the type yet.
        viewModel(definition = AppStartViewModelDefinition)
        viewModel(definition = ArchiveViewModelDefinition)
        viewModel(definition = CoachmarkTutorialViewModelDefinition)
        viewModel(definition = DeleteDriverlogDataViewModelDefinition)
        viewModel(definition = ExportSettingsViewModelDefinition)
        viewModel(definition = InAppRatingViewModelDefinition)
        viewModel(definition = LoginViewModelDefinition)
        viewModel(definition = MenuViewModelDefinition)
        viewModel(definition = OnboardingViewModelDefinition)
        viewModel(definition = PreLoginOnboardingViewModelDefinition)
        viewModel(definition = TodoViewModelDefinition)
        viewModel(definition = TripAttributesViewModelDefinition)
        // Plain factory objects: called with the scope and the caller's parameters
        viewModel { ArchiveDetailsViewModelFactory(this, it) }
        // The lambda means these factories need only be callable with a scope and parameters, and
        // the type each call returns is the type the entry registers.
        viewModel { ArchiveFilterViewModelFactory(this, it) }
        viewModel { ExportDialogViewModelFactory(this, it) }
        viewModel { ExportViewModelFactory(this, it) }
        viewModel { MapViewModelFactory(this, it) }
        viewModel { PoiDetailsViewModelFactory(this, it) }
        viewModel { PoiViewModelFactory(this, it) }
        viewModel { SearchLocationViewModelFactory(this, it) }
        viewModel { SplashViewModelFactory(this, it) }
    }
}
