/*
 * Caches a single open-task count in Room through the DAO. Writes and removal run on the IO
 * dispatcher, while reads arrive as a Flow that maps each database emission to an Int. Every DAO
 * call runs inside safeCall, so callers get an AppResult.
 */
package com.ixtatia.ris.driverlog.android.fw_database_room.database.cache

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.trip.OpenTaskCountDao
import com.ixtatia.ris.driverlog.android.fw_database_room.model.trip.DbOpenTaskCount
import com.ixtatia.ris.driverlog.android.fw_database_room.utils.mapToEntity
import com.ixtatia.ris.driverlog.android.interactor.datasource.BaseDatasource
import com.ixtatia.ris.driverlog.android.interactor.datasource.cache.OpenTaskCountCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

private const val ZERO_OPEN_TASKS = 0

class OpenTaskCountCacheImpl(
    private val openTaskCountDao: OpenTaskCountDao,
) : BaseDatasource, OpenTaskCountCache {
    /**
     * Stores the count by handing a new DbOpenTaskCount to the DAO's update query.
     */
    override suspend fun insertOpenTaskCount(count: Int): AppResult<Unit> = withContext(Dispatchers.IO) {
        safeCall {
            openTaskCountDao.updateOpenTaskCount(DbOpenTaskCount(count))
        }
    }

    override fun getOpenTaskCount(): Flow<AppResult<Int>> = openTaskCountDao.getOpenTaskCount().map { count ->
        safeCall {
            // A null emission, such as when no row is stored, throws inside safeCall, so safeCall
            // decides what that emission becomes.
            count!!.mapToEntity().count
        }
    }

    override suspend fun decreaseOpenTaskCount(value: Int): AppResult<Unit> = withContext(Dispatchers.IO) {
        safeCall {
            openTaskCountDao.decreaseOpenTaskCount(value)
        }
    }

    /**
     * Deletes the stored count.
     */
    override suspend fun removeCount(): AppResult<Unit> = withContext(Dispatchers.IO) {
        safeCall {
            openTaskCountDao.removeOpenTaskCount()
        }
    }
}
