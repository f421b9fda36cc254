/*
 * Assembles the support configuration through a builder. Callers may inject their own message
 * service, phone service and session id, and build fills in whatever is missing. The defaults are
 * repositories backed by a single RetrofitApiService, created for the given URL, stage, session
 * and header service. Building with no URL and no custom service therefore fails.
 */
package com.ixtatia.mbsupportkit

import android.content.Context
import com.ixtatia.mbnetworkkit.rest.interceptor.HeaderService
import com.ixtatia.mbsupportkit.network.RetrofitApiService
import com.ixtatia.mbsupportkit.repository.CacMessageRepository
import com.ixtatia.mbsupportkit.repository.CacMessageService
import com.ixtatia.mbsupportkit.repository.CacPhoneRepository
import com.ixtatia.mbsupportkit.repository.CacPhoneService
import java.util.UUID

class SupportServiceConfig private constructor(
    val context: Context,
    val sessionId: String,
    val cacMessageRepository: CacMessageService,
    val cacPhoneRepository: CacPhoneService
) {

    class Builder(
        private val context: Context,
        private val supportUrl: String = "",
        private val stage: String,
        private val headerService: HeaderService
    ) {
        private var cacMessageRepository: CacMessageService? = null
        private var cacPhoneRepository: CacPhoneService? = null
        /**
         * Null means build generates a random UUID for the session.
         */
        private var sessionId: UUID? = null

        @Suppress("unused")
        fun useAppSessionId(appSessionId: UUID): Builder {
            sessionId = appSessionId
            return this
        }

        @Suppress("unused")
        fun useCacMessageService(cacMessageRepository: CacMessageService): Builder {
            this.cacMessageRepository = cacMessageRepository
            return this
        }

        @Suppress("unused")
        fun useCacPhoneService(cacPhoneRepository: CacPhoneService): Builder {
            this.cacPhoneRepository = cacPhoneRepository
            return this
        }

        fun build(): SupportServiceConfig {
            // The same session string goes to the network layer and into the config, so both share
            // one id.
            val uuid = sessionId?.toString() ?: UUID.randomUUID().toString()
            val retrofitApiService =
                RetrofitApiService(context, supportUrl, stage, uuid, headerService)
            // An injected service takes precedence; otherwise an empty supportUrl, which is the
            // default, throws IllegalArgumentException. For example, Builder(ctx, stage = "x",
            // headerService = h).build() without useCacMessageService fails here.
            val cacMessageService: CacMessageService = cacMessageRepository
                ?: when (supportUrl.isEmpty()) {
                    false -> CacMessageRepository(retrofitApiService, retrofitApiService)
                    true -> throw IllegalArgumentException("Service-URL or a custom CacMessageService must be set!")
                }
            // This is checked after the message service. With an empty URL and only a custom
            // message service supplied, build still throws here for the missing phone service.
            val cacPhoneService: CacPhoneService = cacPhoneRepository ?: when (supportUrl.isEmpty()) {
                false -> CacPhoneRepository(retrofitApiService, context)
                true -> throw IllegalArgumentException("Service-URL or a custom CacPhoneService must be set!")
            }
            // The config keeps the UUID as a string, so an injected session id comes out in its
            // standard textual form.
            return SupportServiceConfig(
                context,
                uuid,
                cacMessageService,
                cacPhoneService
            )
        }
    }
}
