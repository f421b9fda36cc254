/*
 * Builds the ExportDownloadCache binding as an ExportDownloadCacheImpl over an export state DAO
 * and an export history files DAO.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.fw_database_room.database.cache.ExportDownloadCacheImpl
import com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.export.ExportHistoryFilesDao
import com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.export.ExportStateDao
import com.ixtatia.ris.driverlog.android.interactor.datasource.cache.ExportDownloadCache
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ExportDownloadCacheDefinition :
        (Scope, DefinitionParameters) -> ExportDownloadCache {

    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): ExportDownloadCache {
        // The arguments are positional, so the state DAO must stay first and the history files DAO
        // second. Both are resolved from getUserSessionScope, and if either has no definition
        // there, Koin throws instead of producing the cache.
        return ExportDownloadCacheImpl(
            scope.getUserSessionScope().get<ExportStateDao>(),
            scope.getUserSessionScope().get<ExportHistoryFilesDao>()
        )
    }
}
