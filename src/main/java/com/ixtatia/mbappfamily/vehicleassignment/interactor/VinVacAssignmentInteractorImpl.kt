/*
 * Runs the VIN and code assignment requests against the assignment service. Each request first
 * passes through withToken, which raises loading and asks the token provider. With a token it
 * sends the request; without one it clears loading and reports the token error plus onFinish. The
 * request's task maps HTTP status codes to the callback's special cases, and finish clears loading
 * and calls onFinish whatever the task's outcome.
 */
package com.ixtatia.mbappfamily.vehicleassignment.interactor

import com.ixtatia.mbappfamily.utils.extensions.toVehicleDetection
import com.ixtatia.mbappfamily.vehicleassignment.model.VehicleDetection
import com.ixtatia.mbcarkit.business.AssignmentService
import com.ixtatia.mbnetworkkit.rest.error.HttpError
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.token.TokenProvider
import com.ixtatia.mbnetworkkit.token.TokenProviderCallback

class VinVacAssignmentInteractorImpl(
    private val tokenProvider: TokenProvider,
    private val assignmentService: AssignmentService
) : VinVacAssignmentInteractor {

    /**
     * Volatile, so a write from a callback thread is seen by whichever thread reads it.
     */
    @Volatile
    override var loading: Boolean = false
        private set

    override fun assignVehicleByVin(finOrVin: String, callback: VinVacAssignmentInteractor.VinAssignmentCallback) {
        withToken({ callback.onVinAssignmentFailed(it); callback.onFinish() }) { token ->
            assignmentService.assignVehicleByVin(token, finOrVin)
                .onComplete { callback.onVinAssignmentFinished(it) }
                .onFailure {
                    // Only HttpError codes count: 404 gives onVinNotFound and 409 gives
                    // onAlreadyAssigned. A non-HTTP or null error has no code and goes to
                    // onVinAssignmentFailed, as does any other status.
                    when (httpCode(it)) {
                        HTTP_NOT_FOUND -> callback.onVinNotFound()
                        HTTP_CONFLICT -> callback.onAlreadyAssigned()
                        else -> callback.onVinAssignmentFailed(it)
                    }
                }
                .finish(callback::onFinish)
        }
    }

    /**
     * A successful answer that toVehicleDetection cannot turn into a detection is reported as
     * onFailed(null).
     */
    override fun detectVehicleByCode(finOrVin: String, vac: String, callback: VinVacAssignmentInteractor.VacCallback<VehicleDetection>) {
        withToken({ callback.onFailed(it); callback.onFinish() }) { token ->
            assignmentService.fetchVehicleByCode(token, finOrVin, vac)
                .onComplete { answer ->
                    answer.toVehicleDetection(null, vac, true)?.let(callback::onSuccess) ?: callback.onFailed(null)
                }
                .onFailure { onVacFailure(it, callback) }
                .finish(callback::onFinish)
        }
    }

    override fun confirmAssignment(finOrVin: String, vac: String, callback: VinVacAssignmentInteractor.VacCallback<Unit>) {
        withToken({ callback.onFailed(it); callback.onFinish() }) { token ->
            assignmentService.confirmAssignment(token, finOrVin, vac)
                .onComplete { callback.onSuccess(Unit) }
                .onFailure { onVacFailure(it, callback) }
                .finish(callback::onFinish)
        }
    }

    /**
     * For example, a 403 HttpError means a wrong code and calls onWrongCode, while a 500 or a
     * non-HTTP error goes to onFailed with the error.
     */
    private fun onVacFailure(error: ResponseError<out RequestError>?, callback: VinVacAssignmentInteractor.VacCallback<*>) =
        if (httpCode(error) == HTTP_FORBIDDEN) callback.onWrongCode() else callback.onFailed(error)

    /** Marks the interactor loading until the request's task ends. */
    private fun withToken(onError: (ResponseError<out RequestError>?) -> Unit, request: (String) -> Unit) {
        // Set before the token request, so loading covers the token wait as well as the call.
        loading = true
        tokenProvider.requestToken(object : TokenProviderCallback {
            override fun onTokenReceived(token: String) = request(token)

            // No task exists on this path, so finish never runs; loading has to be cleared here,
            // and the onError lambdas passed in also call onFinish.
            override fun onRequestFailed(error: ResponseError<out RequestError>?) {
                loading = false
                onError(error)
            }
        })
    }

    private fun <R> FutureTask<R, ResponseError<out RequestError>>.finish(onFinish: () -> Unit) =
        onAlways { _, _, _ ->
            loading = false
            onFinish()
        }

    private fun httpCode(error: ResponseError<out RequestError>?): Int? = (error?.requestError as? HttpError)?.code

    private companion object {
        const val HTTP_FORBIDDEN = 403
        const val HTTP_NOT_FOUND = 404
        const val HTTP_CONFLICT = 409
    }
}
