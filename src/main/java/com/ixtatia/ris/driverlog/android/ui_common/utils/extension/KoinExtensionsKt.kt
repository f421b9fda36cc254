/*
 * All three overloads reach the same Koin scope: getOrCreateScope returns the scope with the fixed
 * id, or creates it with the USER_SESSION_SCOPE qualifier on the first call.
 */
package com.ixtatia.ris.driverlog.android.ui_common.utils.extension

import com.ixtatia.ris.driverlog.android.entities.general.scope.AppScope
import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

const val SCOPE_ID = "scope_id"

fun KoinComponent.getUserSessionScope(): Scope = getKoin().getUserSessionScope()

fun Scope.getUserSessionScope(): Scope = getKoin().getUserSessionScope()

fun Koin.getUserSessionScope(): Scope {
    return this.getOrCreateScope(SCOPE_ID, named(AppScope.USER_SESSION_SCOPE.name))
}
