/*
 * Builds the registration view model, wiring it with services taken from the ingress and legal SDK
 * singletons and with Android-backed text and string helpers. On each create call a single feature
 * toggle picks the agreement flow. When it is on, the TOAS legal interactor is used and the
 * register interactor requires consent. When it is off, the CIAM interactor is used and
 * registration is sent without consent. create returns a RegistrationViewModel whatever modelClass
 * is requested, cast to T.
 */
package com.ixtatia.mbappfamily.registration

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.featuretoggling.isFeatureToggleEnabled
import com.ixtatia.mbappfamily.implementation.AndroidStringProvider
import com.ixtatia.mbappfamily.implementation.SpannableTextLinkCreator
import com.ixtatia.mbappfamily.implementation.UserServiceProfileFieldsLoader
import com.ixtatia.mbappfamily.registration.interactor.CiamRegistrationLegalInteractor
import com.ixtatia.mbappfamily.registration.interactor.RegisterUserInteractorImpl
import com.ixtatia.mbappfamily.registration.interactor.RegistrationLegalInteractor
import com.ixtatia.mbappfamily.registration.interactor.ToasRegistrationLegalInteractor
import com.ixtatia.mbappfamily.tou.DisplayableAgreements
import com.ixtatia.mbappfamily.tou.toas.ToasAgreementsService
import com.ixtatia.mbappfamily.tou.ciam.CiamAgreementsService
import com.ixtatia.mbappfamily.vehiclestage.StageConfig
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mblegal.MBLegal

/**
 * Factory to provide the [RegistrationViewModel].
 */
internal class RegistrationViewModelFactory(
    private val app: Application,
    private val user: LoginUser,
    private val stageConfig: StageConfig
) : ViewModelProvider.Factory {

    /**
     * Creates a new instance of the [RegistrationViewModel]
     */

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Read once per create call, so the legal interactor and the register interactor always
        // follow the same flow; the same flag doubles as the consentRequired argument below.
        val useToas = isFeatureToggleEnabled("ris-sdk-show-toas-agreements")
        return RegistrationViewModel(
            app = app,
            user = user,
            stageConfig = stageConfig,
            profileFieldsLoader = UserServiceProfileFieldsLoader(MBIngressKit.userService()),
            registrationLegalInteractor = createLegalInteractor(useToas),
            registerUserInteractor = RegisterUserInteractorImpl(
                MBIngressKit.userService(),
                useToas
            ),
            textLinkCreator = SpannableTextLinkCreator(app),
            stringProvider = AndroidStringProvider(app.resources)
        ) as T
    }

    /**
     * true selects the TOAS interactor and false the CIAM one; both wrap MBLegal.legalService()
     * and take the login user's locale settings.
     */
    private fun createLegalInteractor(useToasEndpoint: Boolean): RegistrationLegalInteractor =
        if (useToasEndpoint) createToasLegalInteractor() else createCiamLegalInteractor()

    private fun createToasLegalInteractor() = ToasRegistrationLegalInteractor(
        toasService = DisplayableAgreements.Toas(ToasAgreementsService(MBLegal.legalService())),
        userLocaleSettings = user.userLocaleSettings
    )

    private fun createCiamLegalInteractor() = CiamRegistrationLegalInteractor(
        ciamService = DisplayableAgreements.Ciam(CiamAgreementsService(MBLegal.legalService())),
        userLocaleSettings = user.userLocaleSettings
    )
}
