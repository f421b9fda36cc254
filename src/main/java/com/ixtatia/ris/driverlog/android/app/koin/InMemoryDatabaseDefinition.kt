/*
 * Hands Koin the in-memory database by delegating to InMemoryDatabase.getInstance with the
 * container's Context.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import android.content.Context
import com.ixtatia.ris.driverlog.android.fw_database_room.database.inmemory.InMemoryDatabase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val inMemoryDatabaseDefinition: Scope.(DefinitionParameters) -> InMemoryDatabase = { InMemoryDatabase.getInstance(get<Context>()) }
