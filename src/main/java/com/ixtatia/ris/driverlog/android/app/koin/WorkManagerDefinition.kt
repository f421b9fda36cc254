/*
 * Registers WorkManager by fetching the Android Context from the scope and passing it to
 * WorkManager.getInstance, which returns the process-wide WorkManager instance.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import android.content.Context

import androidx.work.WorkManager

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object WorkManagerDefinition : Function2<Scope, DefinitionParameters, WorkManager> {
    override operator fun invoke(scope: Scope, params: DefinitionParameters): WorkManager =
            WorkManager.getInstance(scope.get<Context>())
}
