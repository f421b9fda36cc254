package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.trip.TodoTripDao
import com.ixtatia.ris.driverlog.android.fw_database_room.database.inmemory.InMemoryDatabase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TodoTripDaoDefinition :
        (Scope, DefinitionParameters) -> TodoTripDao {

    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): TodoTripDao {
        // Trip DAOs are taken from the InMemoryDatabase registered under getUserSessionScope(),
        // not from PersistentDatabase.
        return (scope.getUserSessionScope().get<InMemoryDatabase>()).todoTripDao()
    }
}
