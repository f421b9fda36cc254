package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.fw_repositories.repository.TripRepositoryImpl
import com.ixtatia.ris.driverlog.android.fw_repositories.utils.TodoTripManager
import com.ixtatia.ris.driverlog.android.interactor.datasource.background.BackgroundWorkDatasource
import com.ixtatia.ris.driverlog.android.interactor.datasource.cache.ArchiveTripCache
import com.ixtatia.ris.driverlog.android.interactor.datasource.cache.ExportDownloadCache
import com.ixtatia.ris.driverlog.android.interactor.datasource.cache.OpenTaskCountCache
import com.ixtatia.ris.driverlog.android.interactor.datasource.cache.TodoTripCache
import com.ixtatia.ris.driverlog.android.interactor.datasource.cache.TripStatisticsCache
import com.ixtatia.ris.driverlog.android.interactor.datasource.device.FileDeviceDatasource
import com.ixtatia.ris.driverlog.android.interactor.datasource.network.TripApiDatasource
import com.ixtatia.ris.driverlog.android.interactor.notification.NotificationService
import com.ixtatia.ris.driverlog.android.interactor.repository.TripRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Because it implements the Koin definition function type, this object can be passed wherever a
 * definition lambda is expected, and as an object it keeps no state between resolutions.
 */
internal object TripRepositoryDefinition :
        (Scope, DefinitionParameters) -> TripRepository {

    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): TripRepository {
        return TripRepositoryImpl(
                scope.getUserSessionScope().get<TodoTripManager>(),
                scope.get<TripApiDatasource>(),
                scope.get<BackgroundWorkDatasource>(),
                scope.get<FileDeviceDatasource>(),
                scope.getUserSessionScope().get<TodoTripCache>(),
                scope.getUserSessionScope().get<TripStatisticsCache>(),
                scope.getUserSessionScope().get<ArchiveTripCache>(),
                scope.getUserSessionScope().get<OpenTaskCountCache>(),
                scope.getUserSessionScope().get<ExportDownloadCache>(),
                scope.get<NotificationService>()
        )
    }
}
