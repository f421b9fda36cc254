/*
 * Supplies Koin with the open task count cache, wrapping an OpenTaskCountDao resolved through the
 * user session scope.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.fw_database_room.database.cache.OpenTaskCountCacheImpl
import com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.trip.OpenTaskCountDao
import com.ixtatia.ris.driverlog.android.interactor.datasource.cache.OpenTaskCountCache
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val openTaskCountCacheDefinition: Scope.(DefinitionParameters) -> OpenTaskCountCache = {
    val userSessionScope = this.getUserSessionScope()
    val dao = userSessionScope.get<OpenTaskCountDao>()
    OpenTaskCountCacheImpl(dao)
}
