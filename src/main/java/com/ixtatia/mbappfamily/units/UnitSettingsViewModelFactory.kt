/*
 * Builds the unit-settings ViewModel. It wires a new interactor over the ingress kit's user
 * service and a token provider, and adds an error message provider that reads strings from the
 * app's resources.
 */
package com.ixtatia.mbappfamily.units

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixtatia.mbappfamily.app.IngressKitTokenProvider
import com.ixtatia.mbappfamily.business.ErrorMessageProvider
import com.ixtatia.mbappfamily.business.StringProvider
import com.ixtatia.mbappfamily.implementation.AndroidStringProvider
import com.ixtatia.mbappfamily.implementation.DefaultErrorMessageProvider
import com.ixtatia.mbappfamily.units.interactor.UnitSettingsInteractor
import com.ixtatia.mbappfamily.units.interactor.UnitSettingsInteractorImpl
import com.ixtatia.mbingresskit.MBIngressKit

internal class UnitSettingsViewModelFactory(private val context: Context) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        val tokenProvider = IngressKitTokenProvider()
        val userService = MBIngressKit.userService()

        val unitSettingsInteractor: UnitSettingsInteractor =
            UnitSettingsInteractorImpl(tokenProvider, userService)

        // Strings are read from the application context's resources rather than from the context
        // given to the factory.
        val resources = context.applicationContext.resources
        val stringProvider: StringProvider = AndroidStringProvider(resources)
        val errorMessageProvider: ErrorMessageProvider =
            DefaultErrorMessageProvider(stringProvider)

        // modelClass is never checked: the factory always returns UnitSettingsViewModel, so it
        // must only be asked for that class.
        @Suppress("UNCHECKED_CAST")
        return UnitSettingsViewModel(unitSettingsInteractor, errorMessageProvider) as T
    }
}
