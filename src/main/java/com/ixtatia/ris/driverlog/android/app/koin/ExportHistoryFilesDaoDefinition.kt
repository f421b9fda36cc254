/*
 * Supplies an ExportHistoryFilesDao to Koin from the PersistentDatabase found through
 * getUserSessionScope, not from the InMemoryDatabase that the trip DAO definitions in this package
 * use.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.export.ExportHistoryFilesDao
import com.ixtatia.ris.driverlog.android.fw_database_room.database.persistent.PersistentDatabase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ExportHistoryFilesDaoDefinition :
        (Scope, DefinitionParameters) -> ExportHistoryFilesDao {

    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): ExportHistoryFilesDao {
        return (scope.getUserSessionScope().get<PersistentDatabase>()).exportHistoryFilesDao()
    }
}
