/*
 * Sends the support requests over Retrofit and returns each result as a FutureTask. Every call
 * passes the stage, and the calls that need a user add a bearer token built from the JWT. The
 * OkHttp client and Retrofit API are built once on first use and then shared by all requests.
 * toTask turns each Retrofit call into a task: a successful response with a body is mapped to the
 * wanted field, an HTTP failure becomes an HTTP error, and a thrown failure becomes a network
 * error.
 */
package com.ixtatia.mbsupportkit.network

import android.content.Context
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.rest.interceptor.HeaderService
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject
import com.ixtatia.mbsupportkit.common.CompassDto
import com.ixtatia.mbsupportkit.common.FeedbackDto
import com.ixtatia.mbsupportkit.common.MessageQuestion
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * [SupportApiService] over Retrofit at [supportUrl]; every request names the session and the
 * authentication mode of [headerService].
 */
class RetrofitApiService(
    @Suppress("unused") private val context: Context,
    private val supportUrl: String,
    private val stage: String,
    private val sessionId: String,
    private val headerService: HeaderService
) : SupportApiService {

    /**
     * by lazy builds the client on the first request, with Kotlin's default synchronized
     * initialization, so supportUrl is checked by Retrofit then, not at construction; Retrofit
     * requires a base URL ending in "/".
     */
    private val api: SupportApi by lazy {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request().newBuilder().header(HEADER_SESSION_ID, sessionId)
                // No auth-mode header is added when authMode returns null, and header replaces any
                // earlier value with the same name.
                headerService.authMode()?.let { request.header(HEADER_AUTH_MODE, it) }
                chain.proceed(request.build())
            }
            .build()
        Retrofit.Builder()
            .baseUrl(supportUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(SupportApi::class.java)
    }

    /**
     * The task completes with the body's success flag, so a false flag still completes rather than
     * fails.
     */
    override fun sendFeedback(jwtToken: String, feedbackDto: FeedbackDto): FutureTask<Boolean, ResponseError<out RequestError>> =
        api.sendFeedback(bearer(jwtToken), stage, feedbackDto).toTask { it.success }

    /**
     * appKey may be null and is passed as it is.
     */
    override fun fetchPhoneNumbers(locale: String, appKey: String?): FutureTask<String, ResponseError<out RequestError>> =
        api.fetchPhoneNumbers(stage, locale, appKey).toTask { it.phoneNumber }

    override fun sendCACCallData(jwtToken: String, compassDto: CompassDto): FutureTask<Boolean, ResponseError<out RequestError>> =
        api.sendCACCallData(bearer(jwtToken), stage, compassDto).toTask { it.success }

    override fun sendSupportMail(jwtToken: String, messageQuestion: MessageQuestion): FutureTask<Boolean, ResponseError<out RequestError>> =
        api.sendSupportMail(bearer(jwtToken), stage, messageQuestion).toTask { it.success }

    /**
     * For example, the token abc gives "Bearer abc".
     */
    private fun bearer(jwtToken: String) = "Bearer $jwtToken"

    /**
     * Runs the call; a success with a body completes with [map] of it, any other answer fails with
     * its HTTP error, a failed connection with the network error.
     */
    private fun <T, R> Call<T>.toTask(map: (T) -> R): FutureTask<R, ResponseError<out RequestError>> {
        val task = TaskObject<R, ResponseError<out RequestError>>()
        enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                val body = response.body()
                // A successful status with no body, such as 204, also fails, with that status
                // code.
                if (response.isSuccessful && body != null) {
                    task.complete(map(body))
                } else {
                    // The HTTP status code and message are passed on, and map is not called.
                    task.fail(ResponseError.httpError(response.code(), response.message()))
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // Retrofit calls onFailure when the request can't be executed or its response
                // can't be read, so no HTTP status is available here.
                task.fail(ResponseError.networkError<RequestError>(t))
            }
        })
        // enqueue runs the call asynchronously, so the returned task is usually still pending, and
        // on Android Retrofit delivers the callbacks on the main thread by default.
        return task.futureTask()
    }

    private companion object {
        const val HEADER_SESSION_ID = "X-SessionId"
        const val HEADER_AUTH_MODE = "X-AuthenticationType"
    }
}
