/*
 * Supplies Koin with a CoachmarkTutorialViewModel that takes no dependencies; it ignores the scope
 * and parameters and returns a new instance on every call.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.presentation.coachmarktutorial.CoachmarkTutorialViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CoachmarkTutorialViewModelDefinition : Function2<Scope, DefinitionParameters, CoachmarkTutorialViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CoachmarkTutorialViewModel =
        CoachmarkTutorialViewModel()
}
