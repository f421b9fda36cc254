/*
 * Hands Koin a new LoginViewModel, which takes no constructor arguments here.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.presentation.login.LoginViewModel
import org.koin.core.definition.Definition

internal val LoginViewModelDefinition: Definition<LoginViewModel> = {
    LoginViewModel()
}
