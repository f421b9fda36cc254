/*
 * Koin definition function that supplies Android's NotificationManager system service, fetched
 * through ContextCompat.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import android.app.NotificationManager
import android.content.Context
import androidx.core.content.ContextCompat
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Injector factory for Android [NotificationManager]
 */
internal object NotificationManagerFactory : Function2<Scope, DefinitionParameters, NotificationManager> {

    /**
     * ContextCompat.getSystemService returns a nullable value. The cast turns a missing service
     * into an exception instead of a null.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NotificationManager =
        ContextCompat.getSystemService(
            scope.get<Context>(),
            NotificationManager::class.java
        ) as NotificationManager
}
