package com.ixtatia.mbsupportkit.repository

import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

/**
 * The phone number of the customer assistance center (CAC).
 */
interface CacPhoneService {

    /**
     * The number for the device's locale; [appKey] names the calling app.
     */
    fun fetchPhoneNumber(appKey: String? = null): FutureTask<String, ResponseError<out RequestError>>
}
