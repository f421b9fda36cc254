package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.entities.general.scope.AppScope
import com.ixtatia.ris.driverlog.android.fw_database_room.database.cache.TodoTripCacheImpl
import com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.export.ExportHistoryFilesDao
import com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.export.ExportStateDao
import com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.statistics.TripStatisticsDao
import com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.trip.ArchiveTripDao
import com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.trip.OpenTaskCountDao
import com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.trip.TodoTripDao
import com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.user.VehicleOnboardingStateDao
import com.ixtatia.ris.driverlog.android.fw_database_room.database.inmemory.InMemoryDatabase
import com.ixtatia.ris.driverlog.android.fw_database_room.database.persistent.PersistentDatabase
import com.ixtatia.ris.driverlog.android.fw_repositories.utils.TodoTripManager
import com.ixtatia.ris.driverlog.android.interactor.datasource.cache.ArchiveTripCache
import com.ixtatia.ris.driverlog.android.interactor.datasource.cache.ExportDownloadCache
import com.ixtatia.ris.driverlog.android.interactor.datasource.cache.OpenTaskCountCache
import com.ixtatia.ris.driverlog.android.interactor.datasource.cache.TodoTripCache
import com.ixtatia.ris.driverlog.android.interactor.datasource.cache.TripStatisticsCache
import com.ixtatia.ris.driverlog.android.interactor.datasource.cache.VehicleOnboardingStateCache
import com.ixtatia.ris.driverlog.android.interactor.repository.TripRepository
import org.koin.core.module.Module
import org.koin.core.qualifier.named

object UserSessionScopeModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        // The qualifier is the enum constant's name string. Code that creates or looks up this
        // scope must use the same named qualifier, or none of these definitions can be resolved
        // from it.
        module.scope(named(AppScope.USER_SESSION_SCOPE.name)) {
            scoped<InMemoryDatabase> {
                // The parameter `it` holds the parameters passed to get or inject. Only the first
                // resolution in a scope instance sees them, because later calls return the already
                // built instance.
                inMemoryDatabaseDefinition(it)
            }
            //region DAOS
            scoped<TodoTripDao> {
                // The definition functions receive the current scope as `this`, plus the call's
                // parameters.
                TodoTripDaoDefinition(this, it)
            }
            //endregion

            //region DAOS
            scoped<ArchiveTripDao> {
                ArchiveTripDaoDefinition(this, it)
            }
            //endregion

            //region DAOS
            scoped<OpenTaskCountDao> {
                OpenTaskCountDaoDefinition(this, it)
            }
            //endregion

            //region DAOS
            scoped<TripStatisticsDao> {
                TripStatisticsDaoDefinition(this, it)
            }
            //endregion

            //region DAOS
            scoped<ExportStateDao> {
                ExportStateDaoDefinition(this, it)
            }
            //endregion

            //region DAOS
            scoped<ExportHistoryFilesDao> {
                ExportHistoryFilesDaoDefinition(this, it)
            }
            //endregion

            //region DAOS
            scoped<VehicleOnboardingStateDao> {
                // This DAO comes from the PersistentDatabase resolved in the scope that
                // getUserSessionScope() returns, not from this block's receiver. The call's
                // parameters are ignored here.
                getUserSessionScope().get<PersistentDatabase>().vehicleOnboardingStateDao()
            }
            //endregion

            //region CACHE
            scoped<TodoTripCache> {
                TodoTripCacheImpl(getUserSessionScope().get())
            }
            //endregion

            //region CACHE
            scoped<ArchiveTripCache> {
                archiveTripCacheDefinition(it)
            }
            //endregion

            //region CACHE
            scoped<OpenTaskCountCache> {
                openTaskCountCacheDefinition(it)
            }
            //endregion

            //region CACHE
            scoped<TripStatisticsCache> {
                TripStatisticsCacheDefinition(this, it)
            }
            //endregion
            scoped<ExportDownloadCache> {
                ExportDownloadCacheDefinition(this, it)
            }

            //region CACHE
            scoped<VehicleOnboardingStateCache> {
                VehicleOnboardingStateCacheDefinition(this, it)
            }
            //endregion
            scoped<TodoTripManager> {
                TodoTripManagerDefinition(this, it)
            }
            //region REPOSITORY
            scoped<TripRepository> {
                // Being scoped, a single TripRepository is shared by everything that resolves it
                // within one session scope instance.
                TripRepositoryDefinition(this, it)
            }
            //endregion
        }
    }
}
