/*
 * Holds the support services for the whole app: init copies the repositories and session id out of
 * a built SupportServiceConfig, and the accessors hand those repositories back. Calling an
 * accessor before init throws, because the lateinit fields are still unset.
 */
package com.ixtatia.mbsupportkit

import com.ixtatia.mbsupportkit.repository.CacMessageService
import com.ixtatia.mbsupportkit.repository.CacPhoneService

object MBSupportKit {
    private lateinit var cacMessageRepository: CacMessageService
    private lateinit var cacPhoneRepository: CacPhoneService
    private var sessionId: String? = null

    fun init(supportServiceConfig: SupportServiceConfig) {
        cacMessageRepository = supportServiceConfig.cacMessageRepository
        cacPhoneRepository = supportServiceConfig.cacPhoneRepository
        sessionId = supportServiceConfig.sessionId
    }

    fun cacMessageService(): CacMessageService = cacMessageRepository

    fun cacPhoneService(): CacPhoneService = cacPhoneRepository
}
