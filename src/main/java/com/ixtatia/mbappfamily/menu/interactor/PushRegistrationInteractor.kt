package com.ixtatia.mbappfamily.menu.interactor

interface PushRegistrationInteractor {

    /**
     * Registers the device for pushes with each new push token.
     */
    suspend fun handlePushRegistration()

    fun destroy()
}
