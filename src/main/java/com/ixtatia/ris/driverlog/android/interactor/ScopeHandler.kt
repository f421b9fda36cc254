package com.ixtatia.ris.driverlog.android.interactor

import com.ixtatia.ris.driverlog.android.entities.general.scope.AppScope
import com.ixtatia.ris.driverlog.android.entities.general.scope.ScopeAction

/**
 * Handler for scope to get current set scope and switch to another
 */
interface ScopeHandler {

    /**
     * Returns current set scope.
     */
    fun getCurrentScope(): AppScope

    /**
     * Switches to the scope specified by [scopeAction].
     */
    fun switchScope(scopeAction: ScopeAction)
}
