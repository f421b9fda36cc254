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
 * Builds MenuViewModel from a ScopeHandler plus twenty use cases. Each one is resolved from the
 * Koin scope by the declared type of its local, and without that annotation get() has no type to
 * look up. Arguments are passed by position, so adding or removing a dependency means changing
 * both the local and its slot in the constructor call, kept in the constructor's order. No caller
 * parameters are read. Every get() runs each time this definition is invoked. A missing binding
 * for any of the twenty-one types therefore fails while the view model is being built, not when
 * the module is loaded.
 */
internal val MenuViewModelDefinition: Definition<MenuViewModel> = {
    val handler: ScopeHandler = get()

    val eusuc: EditUserSettingsUseCase = get()
    val socuc: SetOnboardingCompletedUseCase = get()
    val gvctuc: GetVehicleConnectivityTypeUseCase = get()
    val gsuuc: GetServiceUpdateUseCase = get()
    val svlpuc: SendVehicleLicensePlateUseCase = get()
    val gusuc: GetUserSettingsUseCase = get()
    val geduhfcuc: GetExportDownloadUnopenedHistoryFilesCountUseCase = get()
    val sfteuc: SetFirebaseTrackingEnabledUseCase = get()
    val sneuc: SetNotificationsEnabledUseCase = get()
    val gefpduc: GetExportFilePathDataUseCase = get()
    val rsuc: ReactivateServiceUseCase = get()
    val datuc: DeleteAllTripsUseCase = get()
    val gosadluc: GetOpenStoreAppDeepLinkUseCase = get()
    val taeuc: TrackAnalyticsEventUseCase = get()
    val ciuafacapnuc: CheckIfUserAllowedForAnalyticsCrashlyticsAndPushNotificationsUseCase = get()
    val ivsdibuc: IsVehicleServiceDeactivatedInBackgroundUseCase = get()
    val cedsuc: CheckExportDownloadStateUseCase = get()
    val hsotpsuc: HasStoreOpenenedToPurchaseServiceUseCase = get()
    val sostpsuc: SetOpenStoreToPurchaseServiceUseCase = get()
    val rsotpsuc: RemoveStoreOpenenedToPurchaseServiceUseCase = get()

    MenuViewModel(
            handler,
            eusuc,
            socuc,
            gvctuc,
            gsuuc,
            svlpuc,
            gusuc,
            geduhfcuc,
            sfteuc,
            sneuc,
            gefpduc,
            rsuc,
            datuc,
            gosadluc,
            taeuc,
            ciuafacapnuc,
            ivsdibuc,
            cedsuc,
            hsotpsuc,
            sostpsuc,
            rsotpsuc
    )
}
