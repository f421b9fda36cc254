/*
 * Builds the archive trip cache for Koin around an ArchiveTripDao taken from the user session
 * scope.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.fw_database_room.database.cache.ArchiveTripCacheImpl
import com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.trip.ArchiveTripDao
import com.ixtatia.ris.driverlog.android.interactor.datasource.cache.ArchiveTripCache
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val archiveTripCacheDefinition: Scope.(DefinitionParameters) -> ArchiveTripCache = {
    val userSessionScope = this.getUserSessionScope()
    val dao = userSessionScope.get<ArchiveTripDao>()
    ArchiveTripCacheImpl(dao)
}
