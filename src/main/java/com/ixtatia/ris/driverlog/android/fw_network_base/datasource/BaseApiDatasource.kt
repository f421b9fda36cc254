/*
 * Runs a Retrofit Call synchronously on the caller's thread and turns every outcome into an
 * AppResult instead of throwing. Both public methods delegate to the private safeCallApi. It
 * executes the call, maps exceptions to error reasons and passes the Response to a method-specific
 * transform. Unsuccessful responses from either method go through buildResponseError.
 */
package com.ixtatia.ris.driverlog.android.fw_network_base.datasource

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult.Error
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult.Success
import com.ixtatia.ris.driverlog.android.entities.general.entitity.toSuccessResult
import com.google.gson.JsonParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.Call
import retrofit2.Response

interface BaseApiDatasource {

    fun <T> safeCallApi(call: Call<T>): AppResult<T> {

        // Success needs both a 2xx status and a non-null body.
        return safeCallApi(call) { response ->
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    Success(body)
                } else {
                    // For example, a 204 reply with no body gives Unknown with code 204.
                    Error(Error.Reason.Unknown, code = response.code())
                }
            } else {
                buildResponseError(response)
            }
        }
    }

    /**
     * Wraps the whole [Response] so headers and status code stay available
     */
    fun <T> safeCallApiForResponse(call: Call<T>): AppResult<Response<T>> {

        // Here a 2xx reply succeeds even when its body is null.
        return safeCallApi(call) { response ->
            if (response.isSuccessful) {
                response.toSuccessResult()
            } else {
                buildResponseError(response)
            }
        }
    }

    private fun <T, R> safeCallApi(
        call: Call<T>,
        transform: (Response<T>) -> AppResult<R>
    ): AppResult<R> {

        return try {

            // This blocks until the reply arrives. The transform runs inside the try, so its
            // exceptions are caught as well.
            val response = call.execute()
            transform(response)
        } catch (e: SocketTimeoutException) {
            Error(Error.Reason.NoConnection, exception = e)
        } catch (e: UnknownHostException) {
            Error(Error.Reason.NoConnection, exception = e)
        } catch (e: ConnectException) {
            Error(Error.Reason.NoConnection, exception = e)
        } catch (e: JsonParseException) {
            Error(Error.Reason.Parsing, exception = e)
        } catch (e: Exception) {
            // This catch must stay last. It maps anything else to Unknown, such as executing a
            // Call a second time.
            Error(Error.Reason.Unknown, exception = e)
        }
    }

    private fun <T> buildResponseError(
        response: Response<T>
    ): Error {

        // For example, status 404 with message Not Found gives "404 - Not Found" followed by the
        // raw response on the next line.
        val message =
            "${response.code()} - ${response.message()}\n${response.raw()}"

        // Reading the error body consumes it, so it cannot be read again afterwards.
        val errorJsonString = response.errorBody()?.string()

        // Only 401 gets its own reason, and every other failing status becomes Unknown.
        return when (response.code()) {
            401 -> Error(
                Error.Reason.Unauthorized,
                message = message,
                code = response.code(),
                errorResponse = errorJsonString
            )
            else -> Error(
                reason = Error.Reason.Unknown,
                message = message,
                code = response.code(),
                errorResponse = errorJsonString
            )
        }
    }
}
