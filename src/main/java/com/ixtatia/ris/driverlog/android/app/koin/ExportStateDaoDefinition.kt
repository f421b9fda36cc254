/*
 * Supplies an ExportStateDao to Koin from the PersistentDatabase resolved through
 * getUserSessionScope. ExportDownloadCacheDefinition requests this type from that same scope when
 * it builds its cache.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.export.ExportStateDao
import com.ixtatia.ris.driverlog.android.fw_database_room.database.persistent.PersistentDatabase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ExportStateDaoDefinition :
        (Scope, DefinitionParameters) -> ExportStateDao {

    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): ExportStateDao {
        return (scope.getUserSessionScope().get<PersistentDatabase>()).exportStateDao()
    }
}
