package com.ixtatia.mbsupportkit.network

import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbsupportkit.common.CompassDto
import com.ixtatia.mbsupportkit.common.FeedbackDto
import com.ixtatia.mbsupportkit.common.MessageQuestion

/**
 * Support service interface for communication with the backend.
 */
interface SupportApiService {
    /**
     * Send feedback to backend
     */
    fun sendFeedback(jwtToken : String, feedbackDto: FeedbackDto): FutureTask<Boolean, ResponseError<out RequestError>>

    /**
     * Fetch phone number for selected locale
     */
    fun fetchPhoneNumbers(locale: String, appKey: String? = null): FutureTask<String, ResponseError<out RequestError>>

    /**
     * Send compass call data to backend
     */
    fun sendCACCallData(jwtToken: String, compassDto: CompassDto): FutureTask<Boolean, ResponseError<out RequestError>>

    /**
     * Send support mail data to backend
     */
    fun sendSupportMail(jwtToken: String, messageQuestion: MessageQuestion): FutureTask<Boolean, ResponseError<out RequestError>>
}
