/*
 * Builds the summary screen view model with its concrete dependencies: a string provider over the
 * application's resources and five interactors. Each interactor is wired to app-wide singletons or
 * to the vehicle identifier given at construction. The lifecycle framework calls create, and each
 * call assembles a fresh view model with fresh interactors; the factory caches nothing.
 */
package com.ixtatia.mbappfamily.vehicleassignment.summary

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.business.StringProvider
import com.ixtatia.mbappfamily.implementation.AndroidStringProvider
import com.ixtatia.mbappfamily.serviceactivation.precondition.SoeAcceptanceCheck
import com.ixtatia.mbappfamily.vehicleassignment.summary.interactor.AccountLinkageItemStateInteractor
import com.ixtatia.mbappfamily.vehicleassignment.summary.interactor.AccountLinkageItemStateInteractorImpl
import com.ixtatia.mbappfamily.vehicleassignment.summary.interactor.AgreementsItemStateInteractor
import com.ixtatia.mbappfamily.vehicleassignment.summary.interactor.AgreementsItemStateInteractorImpl
import com.ixtatia.mbappfamily.vehicleassignment.summary.interactor.ServiceActivationItemStateInteractor
import com.ixtatia.mbappfamily.vehicleassignment.summary.interactor.ServiceActivationItemStateInteractorImpl
import com.ixtatia.mbappfamily.vehicleassignment.summary.interactor.SummaryAvailabilityInteractor
import com.ixtatia.mbappfamily.vehicleassignment.summary.interactor.SummaryAvailabilityInteractorImpl
import com.ixtatia.mbappfamily.vehicleassignment.summary.interactor.UserItemStateInteractor
import com.ixtatia.mbappfamily.vehicleassignment.summary.interactor.UserItemStateInteractorImpl
import com.ixtatia.mbappfamily.vehiclestage.StageConfig
import com.ixtatia.mbcarkit.MBCarKit

/**
 * finOrVin and stageConfig may be null. finOrVin goes to both the view model and the service
 * activation interactor, and a null there means no vehicle services are looked up.
 */
class SummaryScreenViewModelFactory(
        private val app: Application,
        private val finOrVin: String?,
        private val stageConfig: StageConfig?,
        private val isRegistration: Boolean
) : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted, so whatever class is requested, the result is a
     * SummaryScreenViewModel cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        val provider: StringProvider = AndroidStringProvider(app.resources)
        val userItemStateInteractor: UserItemStateInteractor =
                UserItemStateInteractorImpl(MBAppFamily.jumioSettings())
        // The locale settings are passed as a lambda, so they are read each time agreements are
        // loaded rather than once here.
        val agreementItemStateInteractor: AgreementsItemStateInteractor =
                AgreementsItemStateInteractorImpl(SoeAcceptanceCheck) { MBAppFamily.userLocaleSettings() }
        val accountLinkageItemStateInteractor: AccountLinkageItemStateInteractor =
                AccountLinkageItemStateInteractorImpl(MBCarKit)
        val serviceActivationItemStateInteractor: ServiceActivationItemStateInteractor =
                ServiceActivationItemStateInteractorImpl(finOrVin, MBCarKit)
        // UserLocaleSettingsProvider reads the same settings as the lambda above, but through an
        // object instead of an inline function.
        val summaryAvailabilityInteractor: SummaryAvailabilityInteractor =
                SummaryAvailabilityInteractorImpl(MBAppFamily.featureToggleService(), UserLocaleSettingsProvider)

        // The cast is unchecked because T is erased at runtime, which is why the warning is
        // suppressed.
        @Suppress("UNCHECKED_CAST") return SummaryScreenViewModel(
                vin = finOrVin,
                stageConfig = stageConfig,
                isRegistration = isRegistration,
                stringProvider = provider,
                userStateInteractor = userItemStateInteractor,
                agreementsStateInteractor = agreementItemStateInteractor,
                accountLinkageStateInteractor = accountLinkageItemStateInteractor,
                serviceActivationStateInteractor = serviceActivationItemStateInteractor,
                availabilityInteractor = summaryAvailabilityInteractor
        ) as T
    }

}
