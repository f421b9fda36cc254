/*
 * Registers a Koin module that tells the container how to build each ViewModel listed here, using
 * the viewModel DSL so that Android lifecycle owners receive and keep their instances. Each
 * definition is a lambda that Koin runs only when a screen asks for that ViewModel. Inside it,
 * every get() resolves one constructor argument by its type from whatever definitions are loaded
 * into the container. Nothing is resolved when the module loads, so a missing binding shows up as
 * an exception only when the affected screen requests its ViewModel.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.presentation.appstart.AppStartViewModel
import com.ixtatia.ris.driverlog.android.presentation.archive.ArchiveDetailsViewModel
import com.ixtatia.ris.driverlog.android.presentation.archive.ArchiveFilterViewModel
import com.ixtatia.ris.driverlog.android.presentation.archive.ArchiveViewModel
import com.ixtatia.ris.driverlog.android.presentation.coachmarktutorial.CoachmarkTutorialViewModel
import com.ixtatia.ris.driverlog.android.presentation.export.ExportDialogViewModel
import com.ixtatia.ris.driverlog.android.presentation.export.ExportViewModel
import com.ixtatia.ris.driverlog.android.presentation.inapprating.InAppRatingViewModel
import com.ixtatia.ris.driverlog.android.presentation.login.LoginViewModel
import com.ixtatia.ris.driverlog.android.presentation.login.PreLoginOnboardingViewModel
import com.ixtatia.ris.driverlog.android.presentation.map.MapViewModel
import com.ixtatia.ris.driverlog.android.presentation.menu.MenuViewModel
import com.ixtatia.ris.driverlog.android.presentation.onboarding.OnboardingViewModel
import com.ixtatia.ris.driverlog.android.presentation.poi.PoiViewModel
import com.ixtatia.ris.driverlog.android.presentation.poi.detail.PoiDetailsViewModel
import com.ixtatia.ris.driverlog.android.presentation.search.SearchLocationViewModel
import com.ixtatia.ris.driverlog.android.presentation.settings.export.ExportSettingsViewModel
import com.ixtatia.ris.driverlog.android.presentation.settings.tripattributes.TripAttributesViewModel
import com.ixtatia.ris.driverlog.android.presentation.settings.tripdelete.DeleteDriverlogDataViewModel
import com.ixtatia.ris.driverlog.android.presentation.splash.SplashViewModel
import com.ixtatia.ris.driverlog.android.presentation.todo.TodoViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Shares its simple name with org.koin.core.Koin. Files in this package that need the library
 * class, such as KoinScopeHandler, import it explicitly, and an explicit import takes precedence
 * over this same-package object.
 */
object Koin {

    /**
     * Evaluated once, on first access of the object. The resulting module holds only recipes, and
     * each ViewModel type appears in exactly one of them.
     */
    val viewModel = module {
        // SplashViewModel takes eleven dependencies. Named arguments tie each get() to a parameter
        // by name, so reordering the constructor is harmless, but renaming a parameter breaks
        // compilation here.
        viewModel { SplashViewModel(appVersionFeature = get(), updatePromptFeature = get(), coachMarkTutorialFeature = get(),
            checkConfigVersionsFeature = get(), preLoginNotificationFeature = get(), featureMessagesFeature = get(),
            featureDisplayEventFeature = get(), commonScopeEventProvider = get(), analyticsFeature = get(), handleGeofenceEventsFeature = get(),
            feedbackFeature = get()) }
        viewModel {
            PreLoginOnboardingViewModel(
                commonScopeEventProvider = get(),
                analyticsFeature = get(),
            )
        }
        viewModel {
            AppStartViewModel(
                appVersionFeature = get(),
                dataPrivacyFeature = get(),
                analyticsFeature = get(),
                featureDisplayEventFeature = get(),
                commonScopeEventProvider = get(),
                feedbackFeature = get()
            )
        }
        viewModel {
            LoginViewModel(
                dataPrivacyFeature = get(),
                identUserDataFeature = get(),
                commonScopeEventProvider = get(),
                analyticsFeature = get()
            )
        }
        viewModel {
            MenuViewModel(
                preferenceProvider = get(),
                commonScopeEventProvider = get(),
                feedbackFeature = get(),
                analyticsFeature = get(),
                identUserDataFeature = get()
            )
        }
        viewModel { OnboardingViewModel(commonScopeEventProvider = get(), analyticsFeature = get()) }
        viewModel {
            TodoViewModel(
                exportActivityFeature = get(),
                showTodoInfoFeature = get()
            )
        }
        viewModel {
            CoachmarkTutorialViewModel(
                showTutorialFeature = get(),
                updatePromptFeature = get()
            )
        }
        // tripFilterHolder is also requested by ArchiveFilterViewModel and ExportViewModel, and
        // filterEventProvider by ExportViewModel and MapViewModel. These screens see the same
        // filter state only if Koin hands back one shared instance for those types.
        viewModel {
            ArchiveViewModel(
                commonScopeEventProvider = get(),
                getTripsWithFilterFeature = get(),
                tripDataManager = get(),
                analyticsFeature = get(),
                getTripCountforFilterFeature = get(),
                getUserProfileFeature = get(),
                switchToExportTabFeature = get(),

                filterEventProvider = get(),
                archiveEventProvider = get(),
                tripFilterHolder = get()
            )
        }
        viewModel {
            ArchiveFilterViewModel(
                tripFilterEventManager = get(),
                tripFilterHolder = get(),
                configProvider = get(),
                countryHelperFeature = get(),
                analyticsFeature = get()
            )
        }

        viewModel {
            PoiViewModel(filterMapEntries = get(), setFilterMapEntryFlag = get())
        }
        viewModel {
            ExportViewModel(
                filterEventProvider = get(),
                tripFilterHolder = get(),
                getTripsWithFilterFeature = get(),
                getTripCountforFilterFeature = get(),
                exportEventProvider = get(),
                deleteProvider = get(),
                analyticsFeature = get()
            )
        }
        // tripDataManager is resolved here as well as in ArchiveViewModel and MapViewModel, under
        // the same sharing condition as the filter types.
        viewModel {
            ArchiveDetailsViewModel(
                analyticsFeature = get(),
                createTripFromDatapointsFeature = get(),
                deleteIndividualTripFeature = get(),
                tripDataManager = get(),
                commonEventProducerFeature = get(),
                identificationDataProvider = get(),
            )
        }
        viewModel { PoiDetailsViewModel(poiProvider = get()) }
        viewModel { SearchLocationViewModel(searchGeocodingFeature = get(), getReverseGeocodingFeature = get()) }
        // applicationContext is resolved by type as an Android Context, so one must already be
        // registered with the container before this dialog's ViewModel is requested.
        viewModel {
            ExportDialogViewModel(
                exportTripActListFeature = get(),
                getMainDataFeature = get(),
                analyticsFeature = get(),
                identUserDataFeature = get(),
                applicationContext = get(),
            )
        }
        // MapViewModel has the longest list here, seventeen parameters, so any single unresolved
        // type makes creating the map screen's ViewModel fail. Its onboardingPersistence is the
        // same type KoinScopeHandler sets back to not completed when a user session finishes.
        viewModel {
            MapViewModel(
                filterEventProvider = get(),
                getTripLegHandlerFeature = get(),
                getPlanRouteFeature = get(),
                searchLocationRepository = get(),
                getReverseGeocodingFeature = get(),
                tripDataManager = get(),
                geocodingFeature = get(),
                poiFeature = get(),
                preferences = get(),
                vehicleDriversFeature = get(),
                locationMovementDetector = get(),
                tripBuilderFeature = get(),
                changeVehicleStatusFeature = get(),
                appScopeEventProducerFeature = get(),
                poiProvider = get(),
                featureDisplayEventFeature = get(),
                onboardingPersistence = get()
            )
        }
        viewModel {
            TripAttributesViewModel(
                commonEventProducerFeature = get(), identificationDataProvider = get(),
                analyticsFeature = get(), editTripAttributeFeature = get()
            )
        }
        viewModel {
            DeleteDriverlogDataViewModel(
                analyticsFeature = get(),
                deleteTripFeature = get()
            )
        }
        viewModel {
            ExportSettingsViewModel(
                analyticsFeature = get(),
                updatePromptFeature = get(),
                vehicleFeature = get()
            )
        }
        // A new ViewModel needs a block like this one in the module, or requesting it through Koin
        // fails at runtime.
        viewModel {
            InAppRatingViewModel(
                trackInAppRatingEventFeature = get()
            )
        }
    }
}
