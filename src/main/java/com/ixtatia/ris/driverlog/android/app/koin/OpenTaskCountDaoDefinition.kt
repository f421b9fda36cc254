/*
 * Supplies an OpenTaskCountDao to Koin by calling openTaskDao on the InMemoryDatabase resolved
 * through getUserSessionScope. The accessor name differs from the type name, so search for
 * openTaskDao when tracing it.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.trip.OpenTaskCountDao
import com.ixtatia.ris.driverlog.android.fw_database_room.database.inmemory.InMemoryDatabase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OpenTaskCountDaoDefinition :
        (Scope, DefinitionParameters) -> OpenTaskCountDao {

    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): OpenTaskCountDao {
        return (scope.getUserSessionScope().get<InMemoryDatabase>()).openTaskDao()
    }
}
