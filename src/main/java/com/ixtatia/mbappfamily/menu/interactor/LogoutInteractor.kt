package com.ixtatia.mbappfamily.menu.interactor

import com.ixtatia.mbappfamily.login.ProfileLogoutState

interface LogoutInteractor {

    /**
     * @return true once the logout has finished.
     */
    fun handleLogoutState(state: ProfileLogoutState): Boolean
}
