/*
 * Sends the user to the main login screen once the app is ready, passing the given target
 * destination into that screen.
 */
package com.ixtatia.ris.driverlog.android.presentation.login

import com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation.Screen
import com.ixtatia.ris.driverlog.android.entities.navigation.NavigationFragmentTargetDestination
import com.ixtatia.ris.driverlog.android.presentation.general.viewmodel.ToolbarViewModel

class LoginViewModel : ToolbarViewModel() {

    fun appReady(destination : NavigationFragmentTargetDestination) {
        navigateTo(Screen.Login.Main(destination))
    }
}
