/*
 * Three application scopes; ScopeAction.newScope maps each action to exactly one of them.
 */
package com.ixtatia.ris.driverlog.android.entities.general.scope

enum class AppScope {
  NO_SESSION_SCOPE,
  USER_SESSION_SCOPE,
  APPLICATION_CLOSED_SCOPE
}
