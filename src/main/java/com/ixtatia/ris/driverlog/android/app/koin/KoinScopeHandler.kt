/*
 * Moves the app between AppScope states by opening and removing one named Koin scope under a fixed
 * ID. Starting a session creates that scope. Finishing a session clears the onboarding flag and
 * then deletes it, while closing the app only deletes it.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.app.BaseApp
import com.ixtatia.ris.driverlog.android.entities.general.extension.checkAllMatched
import com.ixtatia.ris.driverlog.android.entities.general.scope.AppScope
import com.ixtatia.ris.driverlog.android.entities.general.scope.ScopeAction
import com.ixtatia.ris.driverlog.android.interactor.ScopeHandler
import com.ixtatia.ris.driverlog.android.interactor.datasource.sharedpref.OnboardingPersistence

import org.koin.core.Koin
import org.koin.core.qualifier.named

class KoinScopeHandler(private val koin: Koin, private val onboardingPersistence: OnboardingPersistence) : ScopeHandler {

    /**
     * Unset until the first switchScope call, so calling getCurrentScope earlier throws.
     */
    private lateinit var currentScope: AppScope

    override fun getCurrentScope(): AppScope = currentScope

    /**
     * Synchronized so that concurrent switches cannot interleave recording the scope with creating
     * or deleting it.
     */
    @Synchronized
    override fun switchScope(scopeAction: ScopeAction) {

        currentScope = scopeAction.newScope

        when (scopeAction) {
            is ScopeAction.StartUserSession -> createSessionScope()
            is ScopeAction.FinishUserSession -> {
                resetUserData()
                deleteSessionScope()
            }

            is ScopeAction.CloseApplication -> {
                deleteSessionScope()
            }

        }.checkAllMatched // ensures that 'when' block is exhaustive
    }

    private fun deleteSessionScope() {
        // Closes the live scope, if any, before removing it from the registry.
        koin.getScopeOrNull(USER_DATA_SCOPE_ID)?.close()
        koin.deleteScope(USER_DATA_SCOPE_ID)
        BaseApp.setAppFinished()
    }

    private fun createSessionScope() {
        // Reuses an existing scope if a session is started twice.
        koin.getOrCreateScope(
            scopeId = USER_DATA_SCOPE_ID,
            qualifier = named(AppScope.USER_SESSION_SCOPE.name)
        )
    }

    private fun resetUserData() {
        onboardingPersistence.onboardingCompleted = false
    }

    companion object {
        const val USER_DATA_SCOPE_ID = "scope_id"
    }
}
