package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.fw_repositories.utils.TodoTripManager
import com.ixtatia.ris.driverlog.android.interactor.datasource.cache.OpenTaskCountCache
import com.ixtatia.ris.driverlog.android.interactor.datasource.cache.TodoTripCache
import com.ixtatia.ris.driverlog.android.interactor.datasource.cache.TripStatisticsCache
import com.ixtatia.ris.driverlog.android.interactor.datasource.network.TripApiDatasource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TodoTripManagerDefinition :
        (Scope, DefinitionParameters) -> TodoTripManager {

    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): TodoTripManager {
        // Only TripApiDatasource is resolved from the calling scope itself, while the three caches
        // come from getUserSessionScope. The constructor takes them positionally, in this order.
        return TodoTripManager(
            scope.get<TripApiDatasource>(),
            scope.getUserSessionScope().get<TodoTripCache>(),
            scope.getUserSessionScope().get<TripStatisticsCache>(),
            scope.getUserSessionScope().get<OpenTaskCountCache>()
        )
    }
}
