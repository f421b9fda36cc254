package com.ixtatia.mbappfamily.splash.interactor

/**
 * What the splash screen asks before the app start continues.
 */
interface SplashInteractor {

    /**
     * True when this is the first login and the backend cannot be reached.
     */
    suspend fun checkConnection(): Boolean

    fun shouldShowRequiredAgreements(): Boolean
}
