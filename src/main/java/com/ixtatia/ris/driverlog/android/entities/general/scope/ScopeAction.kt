/*
 * Defines three singleton actions, each moving the app into the AppScope that its newScope getter
 * returns.
 */
package com.ixtatia.ris.driverlog.android.entities.general.scope

sealed class ScopeAction {
  object StartUserSession : ScopeAction()

  object FinishUserSession : ScopeAction()

  object CloseApplication : ScopeAction()

  /**
   * Because the class is sealed, this when covers every subtype and needs no else branch.
   */
  val newScope: AppScope get() = when (this) {
    is StartUserSession -> AppScope.USER_SESSION_SCOPE
    is FinishUserSession -> AppScope.NO_SESSION_SCOPE
    is CloseApplication -> AppScope.APPLICATION_CLOSED_SCOPE
  }
}
