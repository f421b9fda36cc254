/*
 * Builds the TripStatisticsCache binding as a TripStatisticsCacheImpl over a TripStatisticsDao
 * looked up through getUserSessionScope, the type that TripStatisticsDaoDefinition provides from
 * the InMemoryDatabase.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.fw_database_room.database.cache.TripStatisticsCacheImpl
import com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.statistics.TripStatisticsDao
import com.ixtatia.ris.driverlog.android.interactor.datasource.cache.TripStatisticsCache
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TripStatisticsCacheDefinition :
        (Scope, DefinitionParameters) -> TripStatisticsCache {

    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): TripStatisticsCache {
        return TripStatisticsCacheImpl(scope.getUserSessionScope().get<TripStatisticsDao>())
    }
}
