/*
 * Koin definition function that builds SharedPreferencesDataSourceImpl from the Android context.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.fw_repositories.datasource.SharedPreferencesDataSourceImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Injector factory for [SharedPreferencesDataSourceImpl]
 */
internal object SharedPreferencesDataSourceFactory : Function2<Scope, DefinitionParameters, SharedPreferencesDataSourceImpl> {

    /**
     * It uses Koin's androidContext() rather than get<Context>(), so it depends on a context
     * having been supplied when Koin was started.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SharedPreferencesDataSourceImpl =
        SharedPreferencesDataSourceImpl(scope.androidContext())
}
