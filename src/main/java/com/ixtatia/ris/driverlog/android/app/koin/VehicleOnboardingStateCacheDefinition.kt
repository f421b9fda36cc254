/*
 * Builds the VehicleOnboardingStateCache binding as a VehicleOnboardingStateCacheImpl over a
 * VehicleOnboardingStateDao resolved through getUserSessionScope. If that scope has no definition
 * for the DAO, Koin throws at resolution time and no cache is created.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.fw_database_room.database.cache.VehicleOnboardingStateCacheImpl
import com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.user.VehicleOnboardingStateDao
import com.ixtatia.ris.driverlog.android.interactor.datasource.cache.VehicleOnboardingStateCache
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object VehicleOnboardingStateCacheDefinition :
        (Scope, DefinitionParameters) -> VehicleOnboardingStateCache {

    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): VehicleOnboardingStateCache {
        return VehicleOnboardingStateCacheImpl(scope.getUserSessionScope().get<VehicleOnboardingStateDao>())
    }
}
