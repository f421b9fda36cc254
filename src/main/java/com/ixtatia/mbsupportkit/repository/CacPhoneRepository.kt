package com.ixtatia.mbsupportkit.repository

import android.content.Context
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbsupportkit.network.SupportApiService

/**
 * [CacPhoneService] over the support API, asking for the number of the context's current locale.
 */
class CacPhoneRepository(
    private val supportApiService: SupportApiService,
    private val context: Context
) : CacPhoneService {

    override fun fetchPhoneNumber(appKey: String?): FutureTask<String, ResponseError<out RequestError>> =
        supportApiService.fetchPhoneNumbers(context.resources.configuration.locales[0].toLanguageTag(), appKey)
}
