/*
 * Declares the Koin dependency graph for the driver log app in four modules: a session scope that
 * holds trip repositories, one authentication handler, view model definitions and per-request
 * factories. View models resolve plain collaborators from the container with get(), or lazily with
 * getLazy(). Journey and task objects come through getUserSessionScope() instead. Those lookups go
 * to whatever scope that call returns, not to the root graph, so a session scope must exist before
 * such a view model is created.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import androidx.fragment.app.FragmentActivity
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Register to koin injections
 *
 * Not in the build: the definitions left here name classes that no file holds. The graph is
 * [Koin] in Koin.kt.
 */
internal object Koin {

    /**
     * Koin keeps one instance of each scoped definition per open scope of this type. The instance
     * is built on its first request in that scope and is discarded when the scope closes.
     */
    private val userSessionScoped: Module = module {
        scope<UserSessionScope> {
            // There must only be ONE instance per Repository interface per User session
            scoped<TripRepository> { TripRepositoryImpl(get(), get(), get()) }
            scoped<TripJourneyRepository> { TripJourneyRepositoryImpl(get(), get()) }
            scoped<FiaExportRepository> { FiaExportRepositoryImpl(get(), get()) }
        }
    }

    private val single = module {
        // A single is built on first request and then shared by every consumer for as long as this
        // Koin container lives.
        single<AuthenticationHandler> {
            DDAuthenticationHandler(
                application = get(),
                authStateRepository = get(),
                logger = get(),
                authConfig = get()
            )
        }
    }

    val viewModel = module {
        // Koin creates a view model only when the owner's ViewModelStore holds none, so
        // configuration changes reuse it. Use cases passed with getLazy() are resolved on first
        // access rather than at construction, so a missing definition fails at that point.
        viewModel {
            LandscapeMapViewModel(
                initializeMapsUseCase = getLazy(),
                getPoisUseCase = getLazy()
            )
        }

        viewModel {
            LocationPickerViewModel(
                getUserLastLocationUseCase = getLazy(),
                getLocationAddressFromGeoLocationUseCase = getLazy(),
                getLocationSuggestsFromQueryUseCase = getLazy(),
                getLocationAddressFromUrlUseCase = getLazy(),
                getLocationSuggestsFromUrlUseCase = getLazy()
            )
        }

        viewModel { SplashViewModel() }

        // The journey manager is resolved eagerly through getUserSessionScope(), so that scope
        // lookup runs while the view model is being built. The other collaborators come from the
        // root graph.
        viewModel {
            ContentViewModel(
                environmentManager = get(),
                authHandler = get(),
                getOpenTaskCountUseCase = getLazy(),
                currentJourneyManager = getUserSessionScope().get()
            )
        }

        viewModel {
            AccountNumberViewModel()
        }

        viewModel { EditRouteViewModel(editTripUseCase = getLazy()) }

        viewModel { AccountFieldViewModel(authHandler = get()) }

        viewModel {
            CreateTripViewModel(
                prefs = getLazy(),
                editTripUseCase = getLazy(),
                currentJourneyManager = getUserSessionScope().get(),
                driverTaskPreviewReceiver = getUserSessionScope().get()
            )
        }

        viewModel {
            LandscapeTripLogDetailsViewModel(
                clipboardManager = get(),
                currentJourneyManager = getUserSessionScope().get(),
                driverTaskPreviewReceiver = getUserSessionScope().get()
            )
        }

        viewModel {
            ImpressumViewModel()
        }

        viewModel { MessageDetailViewModel() }

        viewModel { ShareExportPreviewViewModel() }

        viewModel {
            SettingsViewModel(
                prefs = getLazy(),
                clearDataUseCase = getLazy(),
                fetchFilteredHistoryTripListUseCase = getLazy(),
                currentJourneyManager = getUserSessionScope().get(),
                driverTaskPreviewReceiver = getUserSessionScope().get()
            )
        }

        viewModel {
            MyTripsViewModel(
                prefs = getLazy(),
                fetchHistoryListUseCase = getLazy(),
                previewTripUseCase = getLazy(),
                deleteAllTripsUseCase = getLazy(),
                currentJourneyManager = getUserSessionScope().get(),
                driverTaskPreviewReceiver = getUserSessionScope().get()
            )
        }

        viewModel {
            ResetPinConfirmationViewModel(
                removePinUseCase = getLazy(),
                clearDataUseCase = getLazy()
            )
        }

        viewModel { LoginViewModel() }

        viewModel {
            MessagesListViewModel(
                prefs = getLazy(),
                previewMessagesUseCase = getLazy(),
                currentJourneyManager = getUserSessionScope().get(),
                driverTaskPreviewReceiver = getUserSessionScope().get()
            )
        }

        viewModel {
            CreateAccountViewModel()
        }

        viewModel {
            PinAuthenticationViewModel(
                clearDataUseCase = getLazy(),
                isPinPreviouslySetUseCase = getLazy(),
                isPinCorrectUseCase = getLazy(),
                setPinUseCase = getLazy()
            )
        }

        viewModel {
            // This dependency is fetched lazily but from the session scope. The scope lookup
            // happens when the view model is built, while the use case itself is resolved only on
            // first use.
            StartViewModel(
                isTrackingRunningUseCase = getUserSessionScope().getLazy()
            )
        }

        viewModel {
            ChangePinViewModel(
                isPinPreviouslySetUseCase = getLazy(),
                setPinUseCase = getLazy(),
                updatePinUseCase = getLazy()
            )
        }

        viewModel {
            RemoveDeviceViewModel(driverDetailsUseCase = getLazy())
        }

        viewModel {
            TripLegViewModel(
                fetchHistoryTripUseCase = getLazy(),
                previewTripUseCase = getLazy()
            )
        }

        viewModel {
            TripLogListViewModel(
                fetchHistoryTripUseCase = getLazy(),
                previewTripUseCase = getLazy(),
                exportDownloadHistoryFilesCountUseCase = getLazy(),
                currentJourneyManager = getUserSessionScope().get(),
                driverTaskPreviewReceiver = getUserSessionScope().get()
            )
        }

        viewModel { TripMapViewModel(calculateToFixCoordinateUseCase = getLazy()) }

        viewModel { TripLogEntryViewModel(authHandler = get(), fetchHistoryTripUseCase = getLazy()) }

        viewModel {
            TutorialNumberViewModel()
        }

        viewModel {
            TutorialBluetoothViewModel()
        }

        viewModel {
            // Mixes lazy use cases with an eagerly resolved session-scoped journey manager, in the
            // same way as the larger view models above.
            QuickTripOverviewViewModel(prefs = getLazy(), previewTripUseCase = getLazy(), editTripUseCase = getLazy(), currentJourneyManager = getUserSessionScope().get())
        }

        viewModel {
            QuickTripEditOverviewViewModel(
                editTripUseCase = getLazy(),
                previewTripUseCase = getLazy(),
                clipboardManager = get()
            )
        }
    }

    val factory = module {
        // Callers must pass the activity as the first definition parameter, for example with
        // parametersOf(activity); otherwise the destructuring fails. A new provider is created on
        // every request.
        factory<MapProvider> { (activity: FragmentActivity) ->
            GoogleMapProvider(activity) { suspendCoroutine ->
                getUserSessionScope().get<AuthStore>()
                    .fetchIdToken {
                        // The lambda's argument is resumed with the token from the AuthStore
                        // callback. The AuthStore is looked up through the session scope each time
                        // the token provider runs, not when the map provider is created.
                        suspendCoroutine.resume(it.getIdToken())
                    }
            }
        }

        // Each request builds a new SettingsUseCase. It reads preferences through the
        // application's getSharedPreferences extension, passing the context resolved from the
        // graph.
        factory { SettingsUseCase(prefs = androidApplication().getSharedPreferences(context = get())) }

        factory { SentryLogger() }

        // As a factory, this yields a new location provider, bound to the context resolved from
        // the graph, for every injection point.
        factory<LocationProvider> { FusedLocationProvider(context = get()) }
    }

}
