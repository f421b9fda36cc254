/*
 * Koin definition function that wraps a Context in a FileDeviceDatasourceImpl and exposes it only
 * as the FileDeviceDatasource interface.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import android.content.Context
import com.ixtatia.ris.driverlog.android.fw_repositories.datasource.FileDeviceDatasourceImpl
import com.ixtatia.ris.driverlog.android.interactor.datasource.device.FileDeviceDatasource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Injector factory for [FileDeviceDatasource]
 */
internal object FileDeviceDatasourceFactory : Function2<Scope, DefinitionParameters, FileDeviceDatasource> {

    /**
     * The Context is resolved from the calling scope, so it must be registered there. Each call
     * constructs a new implementation instance.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FileDeviceDatasource =
        FileDeviceDatasourceImpl(scope.get<Context>())
}
