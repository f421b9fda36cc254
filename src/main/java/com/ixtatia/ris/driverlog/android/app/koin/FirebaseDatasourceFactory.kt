/*
 * Koin definition function that builds a FirebaseDatasourceImpl, which takes no dependencies.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.fw_repositories.datasource.FirebaseDatasourceImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Injector factory for [FirebaseDatasourceImpl]
 */
internal object FirebaseDatasourceFactory : Function2<Scope, DefinitionParameters, FirebaseDatasourceImpl> {

    /**
     * Neither the scope nor the parameters are read. The concrete class is returned, so consumers
     * resolve it by that type.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FirebaseDatasourceImpl =
        FirebaseDatasourceImpl()
}
