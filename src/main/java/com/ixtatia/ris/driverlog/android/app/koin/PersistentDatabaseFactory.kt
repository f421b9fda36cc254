/*
 * Koin definition function that obtains the Room PersistentDatabase from a Context resolved in the
 * calling scope.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import android.content.Context
import com.ixtatia.ris.driverlog.android.fw_database_room.database.persistent.PersistentDatabase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Injector factory for [PersistentDatabase]
 */
internal object PersistentDatabaseFactory : Function2<Scope, DefinitionParameters, PersistentDatabase> {

    /**
     * Creation is delegated to PersistentDatabase.getInstance. This factory does no caching of its
     * own.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PersistentDatabase =
        PersistentDatabase.getInstance(scope.get<Context>())
}
