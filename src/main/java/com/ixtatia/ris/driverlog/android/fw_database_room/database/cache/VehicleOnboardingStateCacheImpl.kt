/*
 * Adapts a Room DAO to the vehicle onboarding cache interface, mapping entities to and from
 * database rows with mapToDbData and mapToEntity. Each method switches to Dispatchers.IO and runs
 * its DAO call inside safeCall, so callers receive an AppResult rather than the DAO's raw outcome.
 */
package com.ixtatia.ris.driverlog.android.fw_database_room.database.cache

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.vehicle.VehicleOnboardingState
import com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.user.VehicleOnboardingStateDao
import com.ixtatia.ris.driverlog.android.fw_database_room.utils.mapToDbData
import com.ixtatia.ris.driverlog.android.fw_database_room.utils.mapToEntity
import com.ixtatia.ris.driverlog.android.interactor.datasource.BaseDatasource
import com.ixtatia.ris.driverlog.android.interactor.datasource.cache.VehicleOnboardingStateCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VehicleOnboardingStateCacheImpl(private val vehicleOnboardingStateDao: VehicleOnboardingStateDao) : BaseDatasource, VehicleOnboardingStateCache {

    /**
     * The entity is converted to its database form inside safeCall, so a mapping exception takes
     * the same path as a failed insert.
     */
    override suspend fun insertState(vehicleOnboardingState: VehicleOnboardingState): AppResult<Unit> = withContext(Dispatchers.IO) {
        safeCall { vehicleOnboardingStateDao.insertVehicleState(vehicleOnboardingState.mapToDbData()) }
    }

    override suspend fun setVehicleFullyOnboarded(finOrVin: String): AppResult<Unit> = withContext(Dispatchers.IO) {
        safeCall { vehicleOnboardingStateDao.setVehicleFullyOnboarded(finOrVin) }
    }

    override suspend fun getState(finOrVin: String): AppResult<VehicleOnboardingState> = withContext(Dispatchers.IO) {
        // When getVehicleState returns null, !! throws a NullPointerException inside safeCall, so
        // an unknown finOrVin takes the same path as a DAO failure.
        safeCall { vehicleOnboardingStateDao.getVehicleState(finOrVin)!!.mapToEntity() }
    }

    override suspend fun removeState(finOrVin: String): AppResult<Unit> = withContext(Dispatchers.IO) {
        safeCall { vehicleOnboardingStateDao.removeVehicleState(finOrVin) }
    }

}
