/*
 * Koin definition function that builds NotificationServiceImpl from three scope lookups: the
 * system NotificationManager, NotificationPersistence and the Context. It exposes the result as
 * NotificationService.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import android.app.NotificationManager
import android.content.Context
import com.ixtatia.ris.driverlog.android.fw_repositories.service.NotificationServiceImpl
import com.ixtatia.ris.driverlog.android.interactor.datasource.sharedpref.NotificationPersistence
import com.ixtatia.ris.driverlog.android.interactor.notification.NotificationService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Injector factory for [NotificationService]
 */
internal object NotificationServiceFactory : Function2<Scope, DefinitionParameters, NotificationService> {

    /**
     * The arguments must stay in the order the constructor declares. The NotificationManager
     * lookup needs a definition such as NotificationManagerFactory registered in the same scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NotificationService =
        NotificationServiceImpl(
            scope.get<NotificationManager>(),
            scope.get<NotificationPersistence>(),
            scope.get<Context>()
        )
}
