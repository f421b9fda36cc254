/*
 * Provides the OpenStoreToPurchaseServiceCache binding, backed by the implementation in the Room
 * database module. Its one dependency comes from the scope Koin passes to invoke, and the
 * constructor's parameter type decides which binding is fetched.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.fw_database_room.database.cache.OpenStoreToPurchaseServiceCacheImpl
import com.ixtatia.ris.driverlog.android.interactor.datasource.cache.OpenStoreToPurchaseServiceCache

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OpenStoreToPurchaseServiceCacheDefinition : Function2<Scope, DefinitionParameters, OpenStoreToPurchaseServiceCache> {
    override operator fun invoke(scope: Scope, params: DefinitionParameters): OpenStoreToPurchaseServiceCache =
            OpenStoreToPurchaseServiceCacheImpl(
                    scope.get()
            )
}
