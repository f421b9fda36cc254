/*
 * Closed set of results an account action resolves to: Connect with a URL and an external flag,
 * Delete, or None when there is nothing to do.
 */
package com.ixtatia.mbappfamily.accountlinkage.detail.actions

internal sealed class ExecutableAccountAction {
    class Connect(val url: String, val showExternal: Boolean) : ExecutableAccountAction()
    object Delete : ExecutableAccountAction()
    object None : ExecutableAccountAction()
}
