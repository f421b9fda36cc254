/*
 * Supplies a TripStatisticsDao to Koin from the InMemoryDatabase resolved through
 * getUserSessionScope. TripStatisticsCacheDefinition requests this type from that scope to build
 * its cache.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.statistics.TripStatisticsDao
import com.ixtatia.ris.driverlog.android.fw_database_room.database.inmemory.InMemoryDatabase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TripStatisticsDaoDefinition :
        (Scope, DefinitionParameters) -> TripStatisticsDao {

    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): TripStatisticsDao {
        return (scope.getUserSessionScope().get<InMemoryDatabase>()).tripStatisticsDao()
    }
}
