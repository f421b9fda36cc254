/*
 * Supplies Koin with the Play services fused location client, built from the Context held in the
 * container.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val fusedLocationProviderClientDefinition : Scope.(DefinitionParameters) -> FusedLocationProviderClient = {
    LocationServices.getFusedLocationProviderClient(get<Context>())
}
