/*
 * Assembles the MenuViewModel for Koin from a ScopeHandler and twenty use cases taken from the
 * enclosing scope. The dependencies cover user settings and onboarding, vehicle connectivity,
 * service updates and reactivation, license plate sending, export downloads and file paths, trip
 * deletion, store deep links, the store-opened-to-purchase-service flag, and tracking consent and
 * analytics. Control runs in one pass. When Koin invokes the lambda, every get() is evaluated in
 * source order and the results go straight into a single constructor call. The lambda keeps no
 * state of its own, so each invocation yields a freshly constructed MenuViewModel.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.ScopeHandler
import com.ixtatia.ris.driverlog.android.interactor.usecase.export.CheckExportDownloadStateUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.export.GetExportDownloadUnopenedHistoryFilesCountUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.firebase.CheckIfUserAllowedForAnalyticsCrashlyticsAndPushNotificationsUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.firebase.SetFirebaseTrackingEnabledUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.firebase.TrackAnalyticsEventUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.DeleteAllTripsUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.EditUserSettingsUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.GetExportFilePathDataUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.GetUserSettingsUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.SetNotificationsEnabledUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.SetOnboardingCompletedUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.GetOpenStoreAppDeepLinkUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.GetServiceUpdateUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.GetVehicleConnectivityTypeUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.IsVehicleServiceDeactivatedInBackgroundUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.ReactivateServiceUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.SendVehicleLicensePlateUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.openstoretopurchaseservice.HasStoreOpenenedToPurchaseServiceUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.openstoretopurchaseservice.RemoveStoreOpenenedToPurchaseServiceUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.openstoretopurchaseservice.SetOpenStoreToPurchaseServiceUseCase
import com.ixtatia.ris.driverlog.android.presentation.menu.MenuViewModel
import org.koin.core.definition.Definition

/**
 * A missing binding makes Koin fail at that get(), so the constructor is never reached and no
 * partial view model exists. Arguments are passed by position and must match the MenuViewModel
 * constructor's parameter order. All twenty-one declared types differ, so swapping two of them
 * will usually fail to compile rather than silently miswire. To add a dependency, declare a get()
 * for it and insert it at the matching constructor position. The three use cases for the
 * store-opened-to-purchase-service flag (has, set, remove) sit together at the end in both the
 * resolutions and the argument list.
 */
internal val MenuViewModelDefinition: Definition<MenuViewModel> = {
    val handler: ScopeHandler = get()

    val editUserSettingsUseCase: EditUserSettingsUseCase = get()
    val setOnboardingCompletedUseCase: SetOnboardingCompletedUseCase = get()
    val getVehicleConnectivityTypeUseCase: GetVehicleConnectivityTypeUseCase = get()
    val getServiceUpdateUseCase: GetServiceUpdateUseCase = get()
    val sendVehicleLicensePlateUseCase: SendVehicleLicensePlateUseCase = get()
    val getUserSettingsUseCase: GetUserSettingsUseCase = get()
    val getExportDownloadUnopenedHistoryFilesCountUseCase: GetExportDownloadUnopenedHistoryFilesCountUseCase = get()
    val setFirebaseTrackingEnabledUseCase: SetFirebaseTrackingEnabledUseCase = get()
    val setNotificationsEnabledUseCase: SetNotificationsEnabledUseCase = get()
    val getExportFilePathDataUseCase: GetExportFilePathDataUseCase = get()
    val reactivateServiceUseCase: ReactivateServiceUseCase = get()
    val deleteAllTripsUseCase: DeleteAllTripsUseCase = get()
    val getOpenStoreAppDeepLinkUseCase: GetOpenStoreAppDeepLinkUseCase = get()
    val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase = get()
    val checkIfUserAllowedForAnalyticsCrashlyticsAndPushNotificationsUseCase: CheckIfUserAllowedForAnalyticsCrashlyticsAndPushNotificationsUseCase = get()
    val isVehicleServiceDeactivatedInBackgroundUseCase: IsVehicleServiceDeactivatedInBackgroundUseCase = get()
    val checkExportDownloadStateUseCase: CheckExportDownloadStateUseCase = get()
    val hasStoreOpenenedToPurchaseServiceUseCase: HasStoreOpenenedToPurchaseServiceUseCase = get()
    val setOpenStoreToPurchaseServiceUseCase: SetOpenStoreToPurchaseServiceUseCase = get()
    val removeStoreOpenenedToPurchaseServiceUseCase: RemoveStoreOpenenedToPurchaseServiceUseCase = get()

    MenuViewModel(
            handler,
            editUserSettingsUseCase,
            setOnboardingCompletedUseCase,
            getVehicleConnectivityTypeUseCase,
            getServiceUpdateUseCase,
            sendVehicleLicensePlateUseCase,
            getUserSettingsUseCase,
            getExportDownloadUnopenedHistoryFilesCountUseCase,
            setFirebaseTrackingEnabledUseCase,
            setNotificationsEnabledUseCase,
            getExportFilePathDataUseCase,
            reactivateServiceUseCase,
            deleteAllTripsUseCase,
            getOpenStoreAppDeepLinkUseCase,
            trackAnalyticsEventUseCase,
            checkIfUserAllowedForAnalyticsCrashlyticsAndPushNotificationsUseCase,
            isVehicleServiceDeactivatedInBackgroundUseCase,
            checkExportDownloadStateUseCase,
            hasStoreOpenenedToPurchaseServiceUseCase,
            setOpenStoreToPurchaseServiceUseCase,
            removeStoreOpenenedToPurchaseServiceUseCase
    )
}
