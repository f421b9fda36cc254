package com.ixtatia.mbappfamily.app

/**
 * Settings of the app that uses the SDK.
 */
interface CustomAppConfigProvider {

    /**
     * True when the required privacy consent is shown before login (China).
     */
    fun showPrivacyAgreementConsent(): Boolean = false
}
