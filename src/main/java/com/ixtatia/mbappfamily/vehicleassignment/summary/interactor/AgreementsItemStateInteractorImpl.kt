/*
 * Turns the callback-based SOE acceptance check into a suspending call. The user's locale and
 * country are read first; then the coroutine suspends until the check completes or fails, and
 * resumes with the matching item state.
 */
package com.ixtatia.mbappfamily.vehicleassignment.summary.interactor

import com.ixtatia.mbappfamily.app.format
import com.ixtatia.mbappfamily.profile.locale.UserLocaleSettings
import com.ixtatia.mbappfamily.serviceactivation.precondition.SoeAcceptanceCheck
import com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItemState
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AgreementsItemStateInteractorImpl(
        private val check: SoeAcceptanceCheck,
        private val userLocaleSettingsProvider: () -> UserLocaleSettings
) : AgreementsItemStateInteractor {

    override suspend fun loadAgreementsItemState(): SummaryItemState {
        // Settings are read once, before suspending, so the check uses the locale in effect when
        // loading starts.
        val settings = userLocaleSettingsProvider()

        return suspendCoroutine { cont ->
            check
                    .areSoeAccepted(settings.locale.format(), settings.countryCode)
                    .onComplete {
                        val itemState =
                                when (it) {
                                    true -> SummaryItemState.COMPLETED
                                    false -> SummaryItemState.DEFAULT
                                }
                        cont.resume(itemState)
                    }.onFailure {
                        val itemState = SummaryItemState.DEFAULT
                        cont.resume(itemState)
                    }
        }
    }
}
