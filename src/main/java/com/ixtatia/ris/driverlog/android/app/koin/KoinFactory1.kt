/*
 * Registers 63 classes with Koin as factory bindings: NavigationHandler plus the trip, export,
 * point-of-interest, user, analytics and vehicle use cases. Every lookup of one of these types
 * then builds a new instance. The single invoke method receives the Module being filled. For each
 * type it creates a creation lambda, wraps it in a BeanDefinition with no scope name and no
 * qualifier, sets its kind to Factory and declares it on the module. The lambdas get their
 * constructor arguments from the resolving Scope by type, so those dependencies must be bound in
 * some other loaded module. Nothing is built while invoke runs; only the recipes are stored.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation.NavigationHandler
import com.ixtatia.ris.driverlog.android.interactor.usecase.export.CheckExportDownloadStateUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.export.DeleteExportFilesUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.export.ExportTripsUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.export.GetExportDownloadHistoryFilesUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.export.GetExportDownloadStateUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.export.GetExportDownloadUnopenedHistoryFilesCountUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.export.StoreExportDownloadHistoryFileUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.firebase.CheckIfUserAllowedForAnalyticsCrashlyticsAndPushNotificationsUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.firebase.SetFirebaseTrackingEnabledUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.firebase.TrackAnalyticsEventUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.maps.InitializeMapsUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.poi.CreatePoiUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.poi.DeletePoiUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.poi.DeletePoisUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.poi.EditPoiUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.poi.GetLocationAddressFromGeolocationUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.poi.GetLocationAddressFromUrlUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.poi.GetLocationSuggestsFromQueryUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.poi.GetLocationSuggestsFromUrlUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.poi.GetPoisUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.poi.GetUserLastLocationUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.poi.GetUserLocationUpdatesUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.CategorizeTripUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.DeleteAllTripsUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.DeleteDriverlogDataUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.DeleteTripsUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.EditTripAttributesUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.EditTripUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.GetOpenTaskCountUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.GetPaginatedArchiveTripsUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.GetPaginatedTodoTripsUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.GetTripAttributesUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.GetTripStatisticsUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.GetTripUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.HasTripsUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.MergeTripsInternallyUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.SaveMergedTripUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.EditUserSettingsUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.GetExportFilePathDataUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.GetPreLoginOnboardingShownUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.GetUserAccountNameUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.GetUserSettingsUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.IsServiceActiveStatusUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.SetNotificationsEnabledUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.SetOnboardingCompletedUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.SetPreLoginOnboardingShownUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.ShouldShowRatingDialogUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.VehicleFullyOnboardedUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.DeactivateServiceUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.GetCarModelFromFinOrVinUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.GetOpenStoreAppDeepLinkUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.GetSelectedVehicleFinOrVinUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.GetServiceUpdateUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.GetVehicleConnectivityTypeUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.GetVehicleImageUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.GetVehicleUserTypeUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.IsVehicleServiceDeactivatedInBackgroundUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.ReactivateServiceUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.SendVehicleLicensePlateUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.openstoretopurchaseservice.HasStoreOpenenedToPurchaseServiceUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.openstoretopurchaseservice.RemoveStoreOpenenedToPurchaseServiceUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.openstoretopurchaseservice.SetOpenStoreToPurchaseServiceUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * As a Function1 from Module to Unit, the object can stand wherever a module-declaration block is
 * expected. The arity 1 given to Lambda matches that single Module parameter. It holds no fields,
 * so applying it to a second module produces an independent set of definitions.
 */
internal object KoinFactory1 : Lambda<Unit>(1), Function1<Module, Unit> {
    /**
     * The blocks run top to bottom, but their order does not matter for resolution. Dependencies
     * are looked up only when an instance is requested, not when its definition is declared, so
     * one use case may rely on a binding declared later or in another module.
     */
    override fun invoke(module: Module) {
        // This one null is passed for both the scope name and the qualifier of every definition
        // below. All 63 bindings therefore live in the root scope under their plain class.
        // Consumers resolve them by type alone, and another unnamed binding for one of these
        // classes elsewhere would collide with it.
        val qualifier: Qualifier? = null

        // definition for Factory '[NavigationHandler] - class com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation.NavigationHandler'
        val init_1 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (NavigationHandler()) as NavigationHandler
        }
        // The first argument is the scope name and the second the qualifier. Passing null for both
        // puts NavigationHandler in the root scope under its class, and the KClass is the primary
        // type that requests are matched against.
        val definition_1 = BeanDefinition<NavigationHandler>(qualifier, qualifier, NavigationHandler::class)
        // The lambda is stored here, not called. Koin invokes it with the resolving scope and the
        // caller's parameters each time an instance is needed. NavigationHandler takes no
        // constructor arguments, so neither lambda parameter is read.
        definition_1.definition = init_1
        // A factory keeps no instance. Two consumers asking for NavigationHandler receive two
        // separate objects, and state held in one is not seen through the other. Changing the kind
        // to a single binding would make it shared.
        definition_1.kind = Kind.Factory

        // Options(false, false) turns off both creation at start and override. With override off,
        // Koin rejects a second definition for the same type and qualifier while loading modules,
        // rather than silently replacing this one.
        module.declareDefinition(definition_1, Options(false, false))

        // definition for Factory '[InitializeMapsUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.maps.InitializeMapsUseCase'
        val init_2 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (InitializeMapsUseCase(
                scope.get(),
                scope.get(),
            )) as InitializeMapsUseCase
        }
        // InitializeMapsUseCase has two constructor arguments, and each scope.get() infers its
        // requested type from the parameter it fills. If either type has no binding, the failure
        // appears when this use case is first requested, not during registration.
        val definition_2 = BeanDefinition<InitializeMapsUseCase>(qualifier, qualifier, InitializeMapsUseCase::class)
        definition_2.definition = init_2
        // Each request runs the lambda again, so both dependencies are resolved anew every time.
        // Whether they are new objects too depends on the kind of their own bindings, which are
        // declared elsewhere.
        definition_2.kind = Kind.Factory

        module.declareDefinition(definition_2, Options(false, false))

        // definition for Factory '[GetPaginatedTodoTripsUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.trips.GetPaginatedTodoTripsUseCase'
        val init_3 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (GetPaginatedTodoTripsUseCase(
                scope.get(),
            )) as GetPaginatedTodoTripsUseCase
        }
        // The single constructor argument comes from scope.get(). The lambda never reads
        // definitionParameters, so values a caller passes with parametersOf when requesting
        // GetPaginatedTodoTripsUseCase are dropped.
        val definition_3 = BeanDefinition<GetPaginatedTodoTripsUseCase>(qualifier, qualifier, GetPaginatedTodoTripsUseCase::class)
        // Koin calls this builder lazily on every resolution. A constructor that throws therefore
        // fails the requesting call each time, not once at startup.
        definition_3.definition = init_3
        definition_3.kind = Kind.Factory

        module.declareDefinition(definition_3, Options(false, false))

        // definition for Factory '[GetPaginatedArchiveTripsUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.trips.GetPaginatedArchiveTripsUseCase'
        val init_4 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (GetPaginatedArchiveTripsUseCase(
                scope.get(),
            )) as GetPaginatedArchiveTripsUseCase
        }
        val definition_4 = BeanDefinition<GetPaginatedArchiveTripsUseCase>(qualifier, qualifier, GetPaginatedArchiveTripsUseCase::class)
        definition_4.definition = init_4
        definition_4.kind = Kind.Factory

        module.declareDefinition(definition_4, Options(false, false))

        // definition for Factory '[GetTripUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.trips.GetTripUseCase'
        val init_5 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (GetTripUseCase(
                scope.get(),
            )) as GetTripUseCase
        }
        // GetTripUseCase is bound only under its concrete class, and no secondary types are
        // attached. A request for a supertype or interface of GetTripUseCase will not match this
        // definition.
        val definition_5 = BeanDefinition<GetTripUseCase>(qualifier, qualifier, GetTripUseCase::class)
        definition_5.definition = init_5
        definition_5.kind = Kind.Factory

        module.declareDefinition(definition_5, Options(false, false))

        // definition for Factory '[GetTripStatisticsUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.trips.GetTripStatisticsUseCase'
        val init_6 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (GetTripStatisticsUseCase(
                scope.get(),
                scope.get(),
            )) as GetTripStatisticsUseCase
        }
        // The two scope.get() calls run in constructor-parameter order, each typed by the
        // parameter it fills. If both parameters had the same type, both would be served by that
        // one binding.
        val definition_6 = BeanDefinition<GetTripStatisticsUseCase>(qualifier, qualifier, GetTripStatisticsUseCase::class)
        definition_6.definition = init_6
        definition_6.kind = Kind.Factory

        // Declared with override off like the others, so GetTripStatisticsUseCase must not be
        // bound without a qualifier in any other module loaded alongside this one.
        module.declareDefinition(definition_6, Options(false, false))

        // definition for Factory '[ExportTripsUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.export.ExportTripsUseCase'
        val init_7 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (ExportTripsUseCase(
                scope.get(),
            )) as ExportTripsUseCase
        }
        // ExportTripsUseCase is rebuilt on every request. A caller that needs one export object
        // across several steps has to keep the reference itself, because Koin will not hand back
        // the same one.
        val definition_7 = BeanDefinition<ExportTripsUseCase>(qualifier, qualifier, ExportTripsUseCase::class)
        definition_7.definition = init_7
        definition_7.kind = Kind.Factory

        // Being a factory, it is never created eagerly: nothing is instantiated until a consumer
        // asks for the type.
        module.declareDefinition(definition_7, Options(false, false))

        // definition for Factory '[GetExportDownloadStateUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.export.GetExportDownloadStateUseCase'
        val init_8 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (GetExportDownloadStateUseCase(
                scope.get(),
            )) as GetExportDownloadStateUseCase
        }
        // The registration records only the class. Renaming or moving
        // GetExportDownloadStateUseCase means changing the import and the three type references in
        // this block.
        val definition_8 = BeanDefinition<GetExportDownloadStateUseCase>(qualifier, qualifier, GetExportDownloadStateUseCase::class)
        definition_8.definition = init_8
        definition_8.kind = Kind.Factory

        module.declareDefinition(definition_8, Options(false, false))

        // definition for Factory '[GetExportDownloadHistoryFilesUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.export.GetExportDownloadHistoryFilesUseCase'
        val init_9 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (GetExportDownloadHistoryFilesUseCase(
                scope.get(),
            )) as GetExportDownloadHistoryFilesUseCase
        }
        // Requests are matched through the KClass passed here. That class literal decides which
        // lookups this definition answers, and the instance the lambda builds must be of that
        // type.
        val definition_9 = BeanDefinition<GetExportDownloadHistoryFilesUseCase>(qualifier, qualifier, GetExportDownloadHistoryFilesUseCase::class)
        definition_9.definition = init_9
        definition_9.kind = Kind.Factory

        module.declareDefinition(definition_9, Options(false, false))

        // definition for Factory '[GetExportDownloadUnopenedHistoryFilesCountUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.export.GetExportDownloadUnopenedHistoryFilesCountUseCase'
        val init_10 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (GetExportDownloadUnopenedHistoryFilesCountUseCase(
                scope.get(),
            )) as GetExportDownloadUnopenedHistoryFilesCountUseCase
        }
        // One dependency, resolved per construction. Nothing an instance of
        // GetExportDownloadUnopenedHistoryFilesCountUseCase keeps is carried into the next one
        // handed out.
        val definition_10 = BeanDefinition<GetExportDownloadUnopenedHistoryFilesCountUseCase>(qualifier, qualifier, GetExportDownloadUnopenedHistoryFilesCountUseCase::class)
        definition_10.definition = init_10
        definition_10.kind = Kind.Factory

        module.declareDefinition(definition_10, Options(false, false))

        // definition for Factory '[StoreExportDownloadHistoryFileUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.export.StoreExportDownloadHistoryFileUseCase'
        val init_11 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (StoreExportDownloadHistoryFileUseCase(
                scope.get(),
            )) as StoreExportDownloadHistoryFileUseCase
        }
        // Binding StoreExportDownloadHistoryFileUseCase again without a qualifier in another
        // loaded module makes loading fail, because override is disabled here.
        val definition_11 = BeanDefinition<StoreExportDownloadHistoryFileUseCase>(qualifier, qualifier, StoreExportDownloadHistoryFileUseCase::class)
        definition_11.definition = init_11
        definition_11.kind = Kind.Factory

        module.declareDefinition(definition_11, Options(false, false))

        // definition for Factory '[GetPoisUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.poi.GetPoisUseCase'
        val init_12 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (GetPoisUseCase(
                scope.get(),
            )) as GetPoisUseCase
        }
        // GetPoisUseCase is built with exactly one argument from scope.get(). Adding a constructor
        // parameter requires adding a matching scope.get() in this lambda, or the call no longer
        // compiles.
        val definition_12 = BeanDefinition<GetPoisUseCase>(qualifier, qualifier, GetPoisUseCase::class)
        definition_12.definition = init_12
        definition_12.kind = Kind.Factory

        // The module now holds twelve definitions. Each was appended by declareDefinition in the
        // order written, which has no effect on how they resolve.
        module.declareDefinition(definition_12, Options(false, false))

        // definition for Factory '[DeleteAllTripsUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.trips.DeleteAllTripsUseCase'
        val init_13 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (DeleteAllTripsUseCase(
                scope.get(),
            )) as DeleteAllTripsUseCase
        }
        // Declaring this factory performs no deletion or other work. Only a later request for
        // DeleteAllTripsUseCase runs its constructor, and only what that caller does with the
        // instance has any effect.
        val definition_13 = BeanDefinition<DeleteAllTripsUseCase>(qualifier, qualifier, DeleteAllTripsUseCase::class)
        definition_13.definition = init_13
        definition_13.kind = Kind.Factory

        module.declareDefinition(definition_13, Options(false, false))

        // definition for Factory '[EditTripUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.trips.EditTripUseCase'
        val init_14 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (EditTripUseCase(
                scope.get(),
                scope.get(),
            )) as EditTripUseCase
        }
        // Both arguments are resolved while this lambda runs. Each EditTripUseCase therefore
        // receives whatever its two dependency bindings hand out at that moment, new or shared,
        // according to their own kind.
        val definition_14 = BeanDefinition<EditTripUseCase>(qualifier, qualifier, EditTripUseCase::class)
        definition_14.definition = init_14
        definition_14.kind = Kind.Factory

        module.declareDefinition(definition_14, Options(false, false))

        // definition for Factory '[GetOpenTaskCountUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.trips.GetOpenTaskCountUseCase'
        val init_15 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (GetOpenTaskCountUseCase(
                scope.get(),
            )) as GetOpenTaskCountUseCase
        }
        // One dependency. The use case is rebuilt per request, so two consumers that both need
        // GetOpenTaskCountUseCase each get their own instance.
        val definition_15 = BeanDefinition<GetOpenTaskCountUseCase>(qualifier, qualifier, GetOpenTaskCountUseCase::class)
        definition_15.definition = init_15
        definition_15.kind = Kind.Factory

        module.declareDefinition(definition_15, Options(false, false))

        // definition for Factory '[GetLocationSuggestsFromQueryUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.poi.GetLocationSuggestsFromQueryUseCase'
        val init_16 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (GetLocationSuggestsFromQueryUseCase(
                scope.get(),
            )) as GetLocationSuggestsFromQueryUseCase
        }
        // The query-based suggestion use case takes a single injected dependency. Caller-supplied
        // definition parameters are ignored, so a query value cannot be handed in through Koin and
        // must go through the instance's own methods.
        val definition_16 = BeanDefinition<GetLocationSuggestsFromQueryUseCase>(qualifier, qualifier, GetLocationSuggestsFromQueryUseCase::class)
        definition_16.definition = init_16
        definition_16.kind = Kind.Factory

        module.declareDefinition(definition_16, Options(false, false))

        // definition for Factory '[GetLocationSuggestsFromUrlUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.poi.GetLocationSuggestsFromUrlUseCase'
        val init_17 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (GetLocationSuggestsFromUrlUseCase(
                scope.get(),
            )) as GetLocationSuggestsFromUrlUseCase
        }
        // The URL-based sibling of the previous definition. It is bound independently under its
        // own class, with its own single dependency looked up by type.
        val definition_17 = BeanDefinition<GetLocationSuggestsFromUrlUseCase>(qualifier, qualifier, GetLocationSuggestsFromUrlUseCase::class)
        definition_17.definition = init_17
        definition_17.kind = Kind.Factory

        module.declareDefinition(definition_17, Options(false, false))

        // definition for Factory '[GetLocationAddressFromUrlUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.poi.GetLocationAddressFromUrlUseCase'
        val init_18 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (GetLocationAddressFromUrlUseCase(
                scope.get(),
            )) as GetLocationAddressFromUrlUseCase
        }
        // GetLocationAddressFromUrlUseCase resolves one constructor argument. If the type behind
        // it is missing, Koin reports that missing type when this use case is requested, not this
        // definition.
        val definition_18 = BeanDefinition<GetLocationAddressFromUrlUseCase>(qualifier, qualifier, GetLocationAddressFromUrlUseCase::class)
        definition_18.definition = init_18
        definition_18.kind = Kind.Factory

        module.declareDefinition(definition_18, Options(false, false))

        // definition for Factory '[GetLocationAddressFromGeolocationUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.poi.GetLocationAddressFromGeolocationUseCase'
        val init_19 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (GetLocationAddressFromGeolocationUseCase(
                scope.get(),
            )) as GetLocationAddressFromGeolocationUseCase
        }
        // Works like the URL variant above but is bound to
        // GetLocationAddressFromGeolocationUseCase. The two are separate bindings even if they
        // share the injected dependency type.
        val definition_19 = BeanDefinition<GetLocationAddressFromGeolocationUseCase>(qualifier, qualifier, GetLocationAddressFromGeolocationUseCase::class)
        definition_19.definition = init_19
        definition_19.kind = Kind.Factory

        module.declareDefinition(definition_19, Options(false, false))

        // definition for Factory '[GetUserLastLocationUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.poi.GetUserLastLocationUseCase'
        val init_20 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (GetUserLastLocationUseCase(
                scope.get(),
            )) as GetUserLastLocationUseCase
        }
        // A request for GetUserLastLocationUseCase always produces a fresh object built around one
        // resolved dependency.
        val definition_20 = BeanDefinition<GetUserLastLocationUseCase>(qualifier, qualifier, GetUserLastLocationUseCase::class)
        definition_20.definition = init_20
        definition_20.kind = Kind.Factory

        module.declareDefinition(definition_20, Options(false, false))

        // definition for Factory '[GetUserLocationUpdatesUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.poi.GetUserLocationUpdatesUseCase'
        val init_21 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (GetUserLocationUpdatesUseCase(
                scope.get(),
            )) as GetUserLocationUpdatesUseCase
        }
        // GetUserLocationUpdatesUseCase is created per request. Each consumer therefore works
        // through its own instance, and anything that instance sets up belongs to that consumer
        // alone.
        val definition_21 = BeanDefinition<GetUserLocationUpdatesUseCase>(qualifier, qualifier, GetUserLocationUpdatesUseCase::class)
        definition_21.definition = init_21
        definition_21.kind = Kind.Factory

        module.declareDefinition(definition_21, Options(false, false))

        // definition for Factory '[EditPoiUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.poi.EditPoiUseCase'
        val init_22 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (EditPoiUseCase(
                scope.get(),
            )) as EditPoiUseCase
        }
        // EditPoiUseCase takes one injected argument. Like every block here, its creation lambda
        // ignores definitionParameters.
        val definition_22 = BeanDefinition<EditPoiUseCase>(qualifier, qualifier, EditPoiUseCase::class)
        definition_22.definition = init_22
        definition_22.kind = Kind.Factory

        module.declareDefinition(definition_22, Options(false, false))

        // definition for Factory '[CreatePoiUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.poi.CreatePoiUseCase'
        val init_23 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (CreatePoiUseCase(
                scope.get(),
            )) as CreatePoiUseCase
        }
        // CreatePoiUseCase is bound under its concrete class with no qualifier. Requesting it with
        // a qualifier would find no match among these definitions.
        val definition_23 = BeanDefinition<CreatePoiUseCase>(qualifier, qualifier, CreatePoiUseCase::class)
        definition_23.definition = init_23
        definition_23.kind = Kind.Factory

        module.declareDefinition(definition_23, Options(false, false))

        // definition for Factory '[DeletePoiUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.poi.DeletePoiUseCase'
        val init_24 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (DeletePoiUseCase(
                scope.get(),
            )) as DeletePoiUseCase
        }
        // The single-point delete. It is declared apart from the plural DeletePoisUseCase that
        // follows, so each must be requested by its own class.
        val definition_24 = BeanDefinition<DeletePoiUseCase>(qualifier, qualifier, DeletePoiUseCase::class)
        definition_24.definition = init_24
        definition_24.kind = Kind.Factory

        module.declareDefinition(definition_24, Options(false, false))

        // definition for Factory '[DeletePoisUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.poi.DeletePoisUseCase'
        val init_25 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (DeletePoisUseCase(
                scope.get(),
            )) as DeletePoisUseCase
        }
        // DeletePoisUseCase gets one dependency by type, resolved again on every construction.
        val definition_25 = BeanDefinition<DeletePoisUseCase>(qualifier, qualifier, DeletePoisUseCase::class)
        definition_25.definition = init_25
        definition_25.kind = Kind.Factory

        // Override stays off, so no other unnamed binding of DeletePoisUseCase may be loaded
        // together with this module.
        module.declareDefinition(definition_25, Options(false, false))

        // definition for Factory '[GetUserSettingsUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.user.GetUserSettingsUseCase'
        val init_26 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (GetUserSettingsUseCase(
                scope.get(),
            )) as GetUserSettingsUseCase
        }
        // GetUserSettingsUseCase is produced fresh for each request. An instance does not observe
        // changes made through another instance unless both share the same dependency object.
        val definition_26 = BeanDefinition<GetUserSettingsUseCase>(qualifier, qualifier, GetUserSettingsUseCase::class)
        definition_26.definition = init_26
        definition_26.kind = Kind.Factory

        module.declareDefinition(definition_26, Options(false, false))

        // definition for Factory '[EditUserSettingsUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.user.EditUserSettingsUseCase'
        val init_27 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (EditUserSettingsUseCase(
                scope.get(),
            )) as EditUserSettingsUseCase
        }
        // EditUserSettingsUseCase is a separate factory from the read use case above. Pairing the
        // two requires nothing here, because each resolves its own dependency independently.
        val definition_27 = BeanDefinition<EditUserSettingsUseCase>(qualifier, qualifier, EditUserSettingsUseCase::class)
        definition_27.definition = init_27
        definition_27.kind = Kind.Factory

        module.declareDefinition(definition_27, Options(false, false))

        // definition for Factory '[SetNotificationsEnabledUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.user.SetNotificationsEnabledUseCase'
        val init_28 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (SetNotificationsEnabledUseCase(
                scope.get(),
            )) as SetNotificationsEnabledUseCase
        }
        // One constructor argument. The boolean or other input that SetNotificationsEnabledUseCase
        // acts on cannot come through Koin parameters, because the lambda discards them.
        val definition_28 = BeanDefinition<SetNotificationsEnabledUseCase>(qualifier, qualifier, SetNotificationsEnabledUseCase::class)
        definition_28.definition = init_28
        definition_28.kind = Kind.Factory

        module.declareDefinition(definition_28, Options(false, false))

        // definition for Factory '[SetFirebaseTrackingEnabledUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.firebase.SetFirebaseTrackingEnabledUseCase'
        val init_29 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (SetFirebaseTrackingEnabledUseCase(
                scope.get(),
            )) as SetFirebaseTrackingEnabledUseCase
        }
        // SetFirebaseTrackingEnabledUseCase takes one injected dependency. Building it performs no
        // tracking change; that happens only when a consumer uses the instance.
        val definition_29 = BeanDefinition<SetFirebaseTrackingEnabledUseCase>(qualifier, qualifier, SetFirebaseTrackingEnabledUseCase::class)
        definition_29.definition = init_29
        definition_29.kind = Kind.Factory

        module.declareDefinition(definition_29, Options(false, false))

        // definition for Factory '[CheckIfUserAllowedForAnalyticsCrashlyticsAndPushNotificationsUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.firebase.CheckIfUserAllowedForAnalyticsCrashlyticsAndPushNotificationsUseCase'
        val init_30 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (CheckIfUserAllowedForAnalyticsCrashlyticsAndPushNotificationsUseCase(
                scope.get(),
            )) as CheckIfUserAllowedForAnalyticsCrashlyticsAndPushNotificationsUseCase
        }
        // The class is named in full three times in this block: type argument, cast and KClass.
        // All three must stay in step if the class is renamed.
        val definition_30 = BeanDefinition<CheckIfUserAllowedForAnalyticsCrashlyticsAndPushNotificationsUseCase>(qualifier, qualifier, CheckIfUserAllowedForAnalyticsCrashlyticsAndPushNotificationsUseCase::class)
        definition_30.definition = init_30
        definition_30.kind = Kind.Factory

        module.declareDefinition(definition_30, Options(false, false))

        // definition for Factory '[TrackAnalyticsEventUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.firebase.TrackAnalyticsEventUseCase'
        val init_31 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (TrackAnalyticsEventUseCase(
                scope.get(),
            )) as TrackAnalyticsEventUseCase
        }
        // TrackAnalyticsEventUseCase is rebuilt per request. Consumers that fire many events may
        // keep one instance rather than asking Koin each time, since every lookup runs this lambda
        // again.
        val definition_31 = BeanDefinition<TrackAnalyticsEventUseCase>(qualifier, qualifier, TrackAnalyticsEventUseCase::class)
        definition_31.definition = init_31
        definition_31.kind = Kind.Factory

        module.declareDefinition(definition_31, Options(false, false))

        // definition for Factory '[IsServiceActiveStatusUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.user.IsServiceActiveStatusUseCase'
        val init_32 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (IsServiceActiveStatusUseCase(
                scope.get(),
                scope.get(),
                scope.get(),
            )) as IsServiceActiveStatusUseCase
        }
        // IsServiceActiveStatusUseCase is the only class here with three constructor arguments.
        // The three scope.get() calls resolve in parameter order, and a missing binding for any of
        // them makes the whole creation fail.
        val definition_32 = BeanDefinition<IsServiceActiveStatusUseCase>(qualifier, qualifier, IsServiceActiveStatusUseCase::class)
        definition_32.definition = init_32
        // As a factory, the three dependencies are gathered again for every instance, which costs
        // three lookups per request.
        definition_32.kind = Kind.Factory

        module.declareDefinition(definition_32, Options(false, false))

        // definition for Factory '[GetServiceUpdateUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.GetServiceUpdateUseCase'
        val init_33 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (GetServiceUpdateUseCase(
                scope.get(),
            )) as GetServiceUpdateUseCase
        }
        // GetServiceUpdateUseCase depends on a single injected object and is not retained by Koin
        // after it is handed out.
        val definition_33 = BeanDefinition<GetServiceUpdateUseCase>(qualifier, qualifier, GetServiceUpdateUseCase::class)
        definition_33.definition = init_33
        definition_33.kind = Kind.Factory

        module.declareDefinition(definition_33, Options(false, false))

        // definition for Factory '[ReactivateServiceUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.ReactivateServiceUseCase'
        val init_34 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (ReactivateServiceUseCase(
                scope.get(),
                scope.get(),
            )) as ReactivateServiceUseCase
        }
        // ReactivateServiceUseCase needs two arguments. Both must resolve for creation to succeed,
        // and neither can be overridden per call because definitionParameters go unused.
        val definition_34 = BeanDefinition<ReactivateServiceUseCase>(qualifier, qualifier, ReactivateServiceUseCase::class)
        definition_34.definition = init_34
        definition_34.kind = Kind.Factory

        module.declareDefinition(definition_34, Options(false, false))

        // definition for Factory '[CategorizeTripUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.trips.CategorizeTripUseCase'
        val init_35 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (CategorizeTripUseCase(
                scope.get(),
            )) as CategorizeTripUseCase
        }
        // CategorizeTripUseCase takes one dependency. Each request yields a distinct object, so
        // two screens categorising trips at once do not share one instance.
        val definition_35 = BeanDefinition<CategorizeTripUseCase>(qualifier, qualifier, CategorizeTripUseCase::class)
        definition_35.definition = init_35
        definition_35.kind = Kind.Factory

        module.declareDefinition(definition_35, Options(false, false))

        // definition for Factory '[GetTripAttributesUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.trips.GetTripAttributesUseCase'
        val init_36 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (GetTripAttributesUseCase(
                scope.get(),
            )) as GetTripAttributesUseCase
        }
        // GetTripAttributesUseCase is bound by class with no qualifier. Its single dependency is
        // looked up from the scope that resolves it.
        val definition_36 = BeanDefinition<GetTripAttributesUseCase>(qualifier, qualifier, GetTripAttributesUseCase::class)
        definition_36.definition = init_36
        definition_36.kind = Kind.Factory

        module.declareDefinition(definition_36, Options(false, false))

        // definition for Factory '[EditTripAttributesUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.trips.EditTripAttributesUseCase'
        val init_37 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (EditTripAttributesUseCase(
                scope.get(),
                scope.get(),
            )) as EditTripAttributesUseCase
        }
        // EditTripAttributesUseCase takes two arguments, resolved left to right. It is registered
        // separately from GetTripAttributesUseCase above, so the two do not share an instance.
        val definition_37 = BeanDefinition<EditTripAttributesUseCase>(qualifier, qualifier, EditTripAttributesUseCase::class)
        definition_37.definition = init_37
        definition_37.kind = Kind.Factory

        module.declareDefinition(definition_37, Options(false, false))

        // definition for Factory '[DeleteDriverlogDataUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.trips.DeleteDriverlogDataUseCase'
        val init_38 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (DeleteDriverlogDataUseCase(
                scope.get(),
            )) as DeleteDriverlogDataUseCase
        }
        // Registering DeleteDriverlogDataUseCase runs none of its code. The constructor runs only
        // when a consumer requests the type, with its one dependency resolved at that point.
        val definition_38 = BeanDefinition<DeleteDriverlogDataUseCase>(qualifier, qualifier, DeleteDriverlogDataUseCase::class)
        definition_38.definition = init_38
        definition_38.kind = Kind.Factory

        module.declareDefinition(definition_38, Options(false, false))

        // definition for Factory '[SetOnboardingCompletedUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.user.SetOnboardingCompletedUseCase'
        val init_39 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (SetOnboardingCompletedUseCase(
                scope.get(),
            )) as SetOnboardingCompletedUseCase
        }
        // SetOnboardingCompletedUseCase is a factory with one dependency. Repeated requests each
        // get a new instance around whatever that dependency binding supplies.
        val definition_39 = BeanDefinition<SetOnboardingCompletedUseCase>(qualifier, qualifier, SetOnboardingCompletedUseCase::class)
        definition_39.definition = init_39
        definition_39.kind = Kind.Factory

        module.declareDefinition(definition_39, Options(false, false))

        // definition for Factory '[SendVehicleLicensePlateUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.SendVehicleLicensePlateUseCase'
        val init_40 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (SendVehicleLicensePlateUseCase(
                scope.get(),
                scope.get(),
            )) as SendVehicleLicensePlateUseCase
        }
        // SendVehicleLicensePlateUseCase has two constructor arguments, both resolved by type. The
        // plate value itself cannot be passed through Koin parameters, since this lambda ignores
        // them.
        val definition_40 = BeanDefinition<SendVehicleLicensePlateUseCase>(qualifier, qualifier, SendVehicleLicensePlateUseCase::class)
        definition_40.definition = init_40
        definition_40.kind = Kind.Factory

        module.declareDefinition(definition_40, Options(false, false))

        // definition for Factory '[GetSelectedVehicleFinOrVinUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.GetSelectedVehicleFinOrVinUseCase'
        val init_41 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (GetSelectedVehicleFinOrVinUseCase(
                scope.get(),
            )) as GetSelectedVehicleFinOrVinUseCase
        }
        // GetSelectedVehicleFinOrVinUseCase takes one dependency and is bound under its own class
        // only.
        val definition_41 = BeanDefinition<GetSelectedVehicleFinOrVinUseCase>(qualifier, qualifier, GetSelectedVehicleFinOrVinUseCase::class)
        definition_41.definition = init_41
        definition_41.kind = Kind.Factory

        module.declareDefinition(definition_41, Options(false, false))

        // definition for Factory '[GetCarModelFromFinOrVinUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.GetCarModelFromFinOrVinUseCase'
        val init_42 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (GetCarModelFromFinOrVinUseCase(
                scope.get(),
            )) as GetCarModelFromFinOrVinUseCase
        }
        // GetCarModelFromFinOrVinUseCase is a separate binding from the selection use case above.
        // Callers needing both request each type individually.
        val definition_42 = BeanDefinition<GetCarModelFromFinOrVinUseCase>(qualifier, qualifier, GetCarModelFromFinOrVinUseCase::class)
        definition_42.definition = init_42
        definition_42.kind = Kind.Factory

        module.declareDefinition(definition_42, Options(false, false))

        // definition for Factory '[GetExportFilePathDataUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.user.GetExportFilePathDataUseCase'
        val init_43 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (GetExportFilePathDataUseCase(
                scope.get(),
            )) as GetExportFilePathDataUseCase
        }
        // GetExportFilePathDataUseCase sits in the user use-case package but is registered in the
        // same way: one injected argument and a factory lifetime.
        val definition_43 = BeanDefinition<GetExportFilePathDataUseCase>(qualifier, qualifier, GetExportFilePathDataUseCase::class)
        definition_43.definition = init_43
        definition_43.kind = Kind.Factory

        module.declareDefinition(definition_43, Options(false, false))

        // definition for Factory '[DeleteExportFilesUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.export.DeleteExportFilesUseCase'
        val init_44 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (DeleteExportFilesUseCase(
                scope.get(),
            )) as DeleteExportFilesUseCase
        }
        // Building DeleteExportFilesUseCase deletes nothing; the work starts only when a consumer
        // calls into the instance it receives.
        val definition_44 = BeanDefinition<DeleteExportFilesUseCase>(qualifier, qualifier, DeleteExportFilesUseCase::class)
        definition_44.definition = init_44
        definition_44.kind = Kind.Factory

        module.declareDefinition(definition_44, Options(false, false))

        // definition for Factory '[CheckExportDownloadStateUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.export.CheckExportDownloadStateUseCase'
        val init_45 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (CheckExportDownloadStateUseCase(
                scope.get(),
            )) as CheckExportDownloadStateUseCase
        }
        // CheckExportDownloadStateUseCase is a separate binding from GetExportDownloadStateUseCase
        // earlier. Each resolves its own single dependency.
        val definition_45 = BeanDefinition<CheckExportDownloadStateUseCase>(qualifier, qualifier, CheckExportDownloadStateUseCase::class)
        definition_45.definition = init_45
        definition_45.kind = Kind.Factory

        module.declareDefinition(definition_45, Options(false, false))

        // definition for Factory '[GetVehicleUserTypeUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.GetVehicleUserTypeUseCase'
        val init_46 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (GetVehicleUserTypeUseCase(
                scope.get(),
            )) as GetVehicleUserTypeUseCase
        }
        // GetVehicleUserTypeUseCase takes one dependency and is reconstructed for each request.
        val definition_46 = BeanDefinition<GetVehicleUserTypeUseCase>(qualifier, qualifier, GetVehicleUserTypeUseCase::class)
        definition_46.definition = init_46
        definition_46.kind = Kind.Factory

        module.declareDefinition(definition_46, Options(false, false))

        // definition for Factory '[GetVehicleConnectivityTypeUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.GetVehicleConnectivityTypeUseCase'
        val init_47 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (GetVehicleConnectivityTypeUseCase(
                scope.get(),
            )) as GetVehicleConnectivityTypeUseCase
        }
        // One injected argument. Because override is off, another unnamed
        // GetVehicleConnectivityTypeUseCase binding in a loaded module would make loading fail.
        val definition_47 = BeanDefinition<GetVehicleConnectivityTypeUseCase>(qualifier, qualifier, GetVehicleConnectivityTypeUseCase::class)
        definition_47.definition = init_47
        definition_47.kind = Kind.Factory

        module.declareDefinition(definition_47, Options(false, false))

        // definition for Factory '[SetPreLoginOnboardingShownUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.user.SetPreLoginOnboardingShownUseCase'
        val init_48 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (SetPreLoginOnboardingShownUseCase(
                scope.get(),
            )) as SetPreLoginOnboardingShownUseCase
        }
        // SetPreLoginOnboardingShownUseCase writes through its injected dependency, not through
        // anything kept by Koin. Each instance is discarded by Koin once handed out.
        val definition_48 = BeanDefinition<SetPreLoginOnboardingShownUseCase>(qualifier, qualifier, SetPreLoginOnboardingShownUseCase::class)
        definition_48.definition = init_48
        definition_48.kind = Kind.Factory

        module.declareDefinition(definition_48, Options(false, false))

        // definition for Factory '[GetPreLoginOnboardingShownUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.user.GetPreLoginOnboardingShownUseCase'
        val init_49 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (GetPreLoginOnboardingShownUseCase(
                scope.get(),
            )) as GetPreLoginOnboardingShownUseCase
        }
        // This read counterpart to the setter above is its own binding. It sees the setter's
        // effect only through state the two reach by way of their dependencies.
        val definition_49 = BeanDefinition<GetPreLoginOnboardingShownUseCase>(qualifier, qualifier, GetPreLoginOnboardingShownUseCase::class)
        definition_49.definition = init_49
        definition_49.kind = Kind.Factory

        module.declareDefinition(definition_49, Options(false, false))

        // definition for Factory '[ShouldShowRatingDialogUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.user.ShouldShowRatingDialogUseCase'
        val init_50 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (ShouldShowRatingDialogUseCase(
                scope.get(),
            )) as ShouldShowRatingDialogUseCase
        }
        // ShouldShowRatingDialogUseCase is built with one resolved argument each time it is
        // requested.
        val definition_50 = BeanDefinition<ShouldShowRatingDialogUseCase>(qualifier, qualifier, ShouldShowRatingDialogUseCase::class)
        definition_50.definition = init_50
        definition_50.kind = Kind.Factory

        module.declareDefinition(definition_50, Options(false, false))

        // definition for Factory '[HasTripsUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.trips.HasTripsUseCase'
        val init_51 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (HasTripsUseCase(
                scope.get(),
            )) as HasTripsUseCase
        }
        // HasTripsUseCase has one dependency, and a fresh instance is returned per lookup.
        val definition_51 = BeanDefinition<HasTripsUseCase>(qualifier, qualifier, HasTripsUseCase::class)
        definition_51.definition = init_51
        definition_51.kind = Kind.Factory

        module.declareDefinition(definition_51, Options(false, false))

        // definition for Factory '[MergeTripsInternallyUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.trips.MergeTripsInternallyUseCase'
        val init_52 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (MergeTripsInternallyUseCase(
                scope.get(),
            )) as MergeTripsInternallyUseCase
        }
        // MergeTripsInternallyUseCase and SaveMergedTripUseCase below are separate factories. A
        // flow using both must request or inject each one.
        val definition_52 = BeanDefinition<MergeTripsInternallyUseCase>(qualifier, qualifier, MergeTripsInternallyUseCase::class)
        definition_52.definition = init_52
        definition_52.kind = Kind.Factory

        module.declareDefinition(definition_52, Options(false, false))

        // definition for Factory '[SaveMergedTripUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.trips.SaveMergedTripUseCase'
        val init_53 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (SaveMergedTripUseCase(
                scope.get(),
            )) as SaveMergedTripUseCase
        }
        // SaveMergedTripUseCase takes one dependency by type. No merged data passes between
        // instances through Koin.
        val definition_53 = BeanDefinition<SaveMergedTripUseCase>(qualifier, qualifier, SaveMergedTripUseCase::class)
        definition_53.definition = init_53
        definition_53.kind = Kind.Factory

        module.declareDefinition(definition_53, Options(false, false))

        // definition for Factory '[DeleteTripsUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.trips.DeleteTripsUseCase'
        val init_54 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (DeleteTripsUseCase(
                scope.get(),
            )) as DeleteTripsUseCase
        }
        // DeleteTripsUseCase is separate from DeleteAllTripsUseCase earlier, with its own single
        // dependency. Requesting one never yields the other.
        val definition_54 = BeanDefinition<DeleteTripsUseCase>(qualifier, qualifier, DeleteTripsUseCase::class)
        definition_54.definition = init_54
        definition_54.kind = Kind.Factory

        module.declareDefinition(definition_54, Options(false, false))

        // definition for Factory '[GetOpenStoreAppDeepLinkUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.GetOpenStoreAppDeepLinkUseCase'
        val init_55 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (GetOpenStoreAppDeepLinkUseCase(
                scope.get(),
            )) as GetOpenStoreAppDeepLinkUseCase
        }
        // GetOpenStoreAppDeepLinkUseCase resolves one argument per construction and is bound only
        // under its concrete class.
        val definition_55 = BeanDefinition<GetOpenStoreAppDeepLinkUseCase>(qualifier, qualifier, GetOpenStoreAppDeepLinkUseCase::class)
        definition_55.definition = init_55
        definition_55.kind = Kind.Factory

        module.declareDefinition(definition_55, Options(false, false))

        // definition for Factory '[GetUserAccountNameUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.user.GetUserAccountNameUseCase'
        val init_56 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (GetUserAccountNameUseCase(
                scope.get(),
                scope.get(),
            )) as GetUserAccountNameUseCase
        }
        // GetUserAccountNameUseCase takes two constructor arguments. Both are fetched from the
        // scope in parameter order whenever an instance is built.
        val definition_56 = BeanDefinition<GetUserAccountNameUseCase>(qualifier, qualifier, GetUserAccountNameUseCase::class)
        definition_56.definition = init_56
        definition_56.kind = Kind.Factory

        module.declareDefinition(definition_56, Options(false, false))

        // definition for Factory '[GetVehicleImageUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.GetVehicleImageUseCase'
        val init_57 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (GetVehicleImageUseCase(
                scope.get(),
            )) as GetVehicleImageUseCase
        }
        // GetVehicleImageUseCase is a factory with one dependency, so every request pays for a new
        // construction.
        val definition_57 = BeanDefinition<GetVehicleImageUseCase>(qualifier, qualifier, GetVehicleImageUseCase::class)
        definition_57.definition = init_57
        definition_57.kind = Kind.Factory

        module.declareDefinition(definition_57, Options(false, false))

        // definition for Factory '[VehicleFullyOnboardedUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.user.VehicleFullyOnboardedUseCase'
        val init_58 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (VehicleFullyOnboardedUseCase(
                scope.get(),
            )) as VehicleFullyOnboardedUseCase
        }
        // VehicleFullyOnboardedUseCase has one injected argument and no qualifier, so it is found
        // by its class alone.
        val definition_58 = BeanDefinition<VehicleFullyOnboardedUseCase>(qualifier, qualifier, VehicleFullyOnboardedUseCase::class)
        definition_58.definition = init_58
        definition_58.kind = Kind.Factory

        module.declareDefinition(definition_58, Options(false, false))

        // definition for Factory '[IsVehicleServiceDeactivatedInBackgroundUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.IsVehicleServiceDeactivatedInBackgroundUseCase'
        val init_59 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (IsVehicleServiceDeactivatedInBackgroundUseCase(
                scope.get(),
            )) as IsVehicleServiceDeactivatedInBackgroundUseCase
        }
        // IsVehicleServiceDeactivatedInBackgroundUseCase is built with one dependency. Each
        // request yields a separate instance.
        val definition_59 = BeanDefinition<IsVehicleServiceDeactivatedInBackgroundUseCase>(qualifier, qualifier, IsVehicleServiceDeactivatedInBackgroundUseCase::class)
        definition_59.definition = init_59
        definition_59.kind = Kind.Factory

        module.declareDefinition(definition_59, Options(false, false))

        // definition for Factory '[DeactivateServiceUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.DeactivateServiceUseCase'
        val init_60 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (DeactivateServiceUseCase(
                scope.get(),
                scope.get(),
            )) as DeactivateServiceUseCase
        }
        // DeactivateServiceUseCase needs two arguments, mirroring ReactivateServiceUseCase. Both
        // are resolved by type at creation, and a missing binding fails the request.
        val definition_60 = BeanDefinition<DeactivateServiceUseCase>(qualifier, qualifier, DeactivateServiceUseCase::class)
        definition_60.definition = init_60
        definition_60.kind = Kind.Factory

        module.declareDefinition(definition_60, Options(false, false))

        // definition for Factory '[HasStoreOpenenedToPurchaseServiceUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.openstoretopurchaseservice.HasStoreOpenenedToPurchaseServiceUseCase'
        val init_61 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (HasStoreOpenenedToPurchaseServiceUseCase(
                scope.get(),
            )) as HasStoreOpenenedToPurchaseServiceUseCase
        }
        // HasStoreOpenenedToPurchaseServiceUseCase is the first of three bindings from the
        // openstoretopurchaseservice package. Each of the three takes one dependency.
        val definition_61 = BeanDefinition<HasStoreOpenenedToPurchaseServiceUseCase>(qualifier, qualifier, HasStoreOpenenedToPurchaseServiceUseCase::class)
        definition_61.definition = init_61
        definition_61.kind = Kind.Factory

        module.declareDefinition(definition_61, Options(false, false))

        // definition for Factory '[RemoveStoreOpenenedToPurchaseServiceUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.openstoretopurchaseservice.RemoveStoreOpenenedToPurchaseServiceUseCase'
        val init_62 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (RemoveStoreOpenenedToPurchaseServiceUseCase(
                scope.get(),
            )) as RemoveStoreOpenenedToPurchaseServiceUseCase
        }
        // RemoveStoreOpenenedToPurchaseServiceUseCase is resolved separately from the check above.
        // Any shared state between them lies in what their dependencies reach, not in Koin.
        val definition_62 = BeanDefinition<RemoveStoreOpenenedToPurchaseServiceUseCase>(qualifier, qualifier, RemoveStoreOpenenedToPurchaseServiceUseCase::class)
        definition_62.definition = init_62
        definition_62.kind = Kind.Factory

        module.declareDefinition(definition_62, Options(false, false))

        // definition for Factory '[SetOpenStoreToPurchaseServiceUseCase] - class com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.openstoretopurchaseservice.SetOpenStoreToPurchaseServiceUseCase'
        val init_63 = { scope: Scope, definitionParameters: DefinitionParameters ->
            (SetOpenStoreToPurchaseServiceUseCase(
                scope.get(),
            )) as SetOpenStoreToPurchaseServiceUseCase
        }
        // SetOpenStoreToPurchaseServiceUseCase is the last of the 63 definitions: one dependency,
        // factory lifetime, no qualifier.
        val definition_63 = BeanDefinition<SetOpenStoreToPurchaseServiceUseCase>(qualifier, qualifier, SetOpenStoreToPurchaseServiceUseCase::class)
        definition_63.definition = init_63
        definition_63.kind = Kind.Factory

        // After this call the module holds every definition above. Koin validates them against
        // other modules, including the override check, only when the module is loaded into the
        // application.
        module.declareDefinition(definition_63, Options(false, false))
    }
}
