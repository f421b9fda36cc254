/*
 * Supplies an ArchiveTripDao to Koin by looking up the InMemoryDatabase through
 * getUserSessionScope and asking that database for its archive trip DAO.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.trip.ArchiveTripDao
import com.ixtatia.ris.driverlog.android.fw_database_room.database.inmemory.InMemoryDatabase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ArchiveTripDaoDefinition :
        (Scope, DefinitionParameters) -> ArchiveTripDao {

    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): ArchiveTripDao {
        return (scope.getUserSessionScope().get<InMemoryDatabase>()).archiveTripDao()
    }
}
