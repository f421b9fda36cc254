/*
 * Describes the support backend endpoints as Retrofit methods, each returning an unexecuted Call
 * that the caller must run. Every URL joins one shared prefix holding a {stage} placeholder with
 * an endpoint suffix, so each method takes the stage as a path value. Feedback, call data and mail
 * are POSTs that carry the token in the Authorization header and a DTO body. The phone lookup is a
 * GET keyed by locale and sends no token.
 */
package com.ixtatia.mbsupportkit.network

import com.ixtatia.mbsupportkit.common.CompassDto
import com.ixtatia.mbsupportkit.common.FeedbackDto
import com.ixtatia.mbsupportkit.common.MessageQuestion
import com.ixtatia.mbsupportkit.network.model.CompassResponse
import com.ixtatia.mbsupportkit.network.model.EmailResponse
import com.ixtatia.mbsupportkit.network.model.FeedbackResponse
import com.ixtatia.mbsupportkit.network.model.PhoneResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SupportApi {

    companion object {
        private const val PATH_PREFIX = "/rising-stars-support-{stage}/api/v2/support"
        private const val PATH_FEEDBACK = "/feedback"
        private const val PATH_PHONE = "/getPhoneNumber/{locale}"
        private const val PATH_STAGE = "stage"
        private const val PATH_LOCALE = "locale"
        private const val PATH_COMPASS = "/sendCompass"
        private const val PATH_SENDMAIL = "/sendMail"

        /**
         * These are joined at compile time; for example, stage "dev" gives
         * /rising-stars-support-dev/api/v2/support/feedback.
         */
        const val REQUEST_FEEDBACK = "$PATH_PREFIX$PATH_FEEDBACK"
        const val REQUEST_PHONE_NUMBERS = "$PATH_PREFIX$PATH_PHONE"
        const val REQUEST_COMPASS = "$PATH_PREFIX$PATH_COMPASS"
        const val REQUEST_SENDMAIL = "$PATH_PREFIX$PATH_SENDMAIL"

        private const val QUERY_APPKEY = "appKey"
        /**
         * The jwtToken is sent unchanged as this header's value; no scheme prefix is added here.
         */
        const val HEADER_AUTHORIZATION = "Authorization"
    }

    /**
     * Send feedback to the backend
     *
     * @param feedbackDto
     * @return
     */
    @POST(REQUEST_FEEDBACK)
    fun sendFeedback(
        @Header(HEADER_AUTHORIZATION) jwtToken: String,
        @Path(PATH_STAGE) stage: String,
        @Body feedbackDto: FeedbackDto
    ): Call<FeedbackResponse>

    /**
     * A null appKey leaves the query parameter out of the URL.
     */
    @GET(REQUEST_PHONE_NUMBERS)
    fun fetchPhoneNumbers(
        @Path(PATH_STAGE) stage: String,
        @Path(PATH_LOCALE) locale: String,
        @Query(QUERY_APPKEY) appKey: String? = null
    ): Call<PhoneResponse>

    @POST(REQUEST_COMPASS)
    fun sendCACCallData(
        @Header(HEADER_AUTHORIZATION) jwtToken: String,
        @Path(PATH_STAGE) stage: String,
        @Body compassDto: CompassDto
    ): Call<CompassResponse>

    @POST(REQUEST_SENDMAIL)
    fun sendSupportMail(
        @Header(HEADER_AUTHORIZATION) jwtToken: String,
        @Path(PATH_STAGE) stage: String,
        @Body emailTemplateDto: MessageQuestion
    ): Call<EmailResponse>

}
