/*
 * Saves, reads and deletes an OpenStoreToPurchaseServiceState keyed by a FIN or VIN string through
 * the DAO, with every call on the IO dispatcher inside safeCall.
 */
package com.ixtatia.ris.driverlog.android.fw_database_room.database.cache

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.service.OpenStoreToPurchaseServiceState
import com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.service.OpenStoreToPurchaseServiceDao
import com.ixtatia.ris.driverlog.android.fw_database_room.utils.mapToDbData
import com.ixtatia.ris.driverlog.android.fw_database_room.utils.mapToEntity
import com.ixtatia.ris.driverlog.android.interactor.datasource.BaseDatasource
import com.ixtatia.ris.driverlog.android.interactor.datasource.cache.OpenStoreToPurchaseServiceCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OpenStoreToPurchaseServiceCacheImpl(
    private val openStoreToPurchaseServiceDao: OpenStoreToPurchaseServiceDao
) : BaseDatasource, OpenStoreToPurchaseServiceCache {

    /**
     * mapToDbData converts the entity into its database form before the DAO stores it.
     */
    override suspend fun insertState(openStoreToPurchaseServiceState: OpenStoreToPurchaseServiceState) =
        withContext(Dispatchers.IO) {
            safeCall {
                openStoreToPurchaseServiceDao.insertState(openStoreToPurchaseServiceState.mapToDbData())
            }
        }

    override suspend fun getState(finOrVin: String): AppResult<OpenStoreToPurchaseServiceState> =
        withContext(Dispatchers.IO) {
            safeCall {
                // The !! throws when the DAO finds no state for finOrVin, so a missing row raises
                // inside safeCall instead of yielding a null entity.
                openStoreToPurchaseServiceDao.getState(finOrVin)!!.mapToEntity()
            }
        }


    /**
     * Uses the same finOrVin key that getState reads with.
     */
    override suspend fun removeState(finOrVin: String) = withContext(Dispatchers.IO) {
        safeCall {
            openStoreToPurchaseServiceDao.removeState(finOrVin)
        }
    }
}
