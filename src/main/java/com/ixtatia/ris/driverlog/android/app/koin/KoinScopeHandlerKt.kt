/*
 * Gives Scope, KoinComponent and Koin one path to the user session scope, using KoinScopeHandler's
 * ID and qualifier, so a call made after deletion creates a fresh scope.
 */
@file:JvmName("KoinScopeHandlerKt")

package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.entities.general.scope.AppScope

import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

fun Scope.getUserSessionScope() = getKoin().getUserSessionScope()

fun KoinComponent.getUserSessionScope() = getKoin().getUserSessionScope()

fun Koin.getUserSessionScope() = getOrCreateScope(
    scopeId = KoinScopeHandler.USER_DATA_SCOPE_ID,
    qualifier = named(AppScope.USER_SESSION_SCOPE.name)
)
