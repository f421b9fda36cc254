/*
 * Koin definition function that builds LocationDeviceDatasourceImpl from the Play Services fused
 * location client and exposes it as LocationDeviceDatasource.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.fw_repositories.datasource.LocationDeviceDatasourceImpl
import com.ixtatia.ris.driverlog.android.interactor.datasource.device.LocationDeviceDatasource
import com.google.android.gms.location.FusedLocationProviderClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Injector factory for [LocationDeviceDatasource]
 */
internal object LocationDeviceDatasourceFactory : Function2<Scope, DefinitionParameters, LocationDeviceDatasource> {

    /**
     * FusedLocationProviderClient must have its own definition reachable from this scope.
     * Otherwise Koin's get throws here.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LocationDeviceDatasource =
        LocationDeviceDatasourceImpl(scope.get<FusedLocationProviderClient>())
}
