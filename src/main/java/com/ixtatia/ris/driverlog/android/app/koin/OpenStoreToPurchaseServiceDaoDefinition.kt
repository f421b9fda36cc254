/*
 * Exposes the OpenStoreToPurchaseServiceDao by asking the scope for the PersistentDatabase and
 * calling its DAO accessor. A PersistentDatabase definition must therefore be registered and
 * reachable from the resolving scope before this DAO is requested.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.service.OpenStoreToPurchaseServiceDao
import com.ixtatia.ris.driverlog.android.fw_database_room.database.persistent.PersistentDatabase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OpenStoreToPurchaseServiceDaoDefinition : Function2<Scope, DefinitionParameters, OpenStoreToPurchaseServiceDao> {
    override operator fun invoke(scope: Scope, params: DefinitionParameters): OpenStoreToPurchaseServiceDao =
            scope.get<PersistentDatabase>().openStoreToPurchaseServiceDao()
}
