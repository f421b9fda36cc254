package com.ixtatia.mbappfamily.login.interactor

/**
 * Push settings around login: pushes switched on after a login, the device unregistered from them.
 */
interface LoginPushInteractor {
    fun enablePushSettings()
    suspend fun unregisterDeviceFromPushes()
}
