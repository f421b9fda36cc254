/*
 * Validates a typed code for one vehicle through the interactor and reports the outcome as one-off
 * events. onValidateClicked uses the interactor's loading flag as the guard, so only one request
 * runs at a time. It shows progress and maps each callback to an event: the vehicle found, a
 * wrong-code text, or an error text.
 */
package com.ixtatia.mbappfamily.vehicleassignment.vin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.business.ErrorMessageProvider
import com.ixtatia.mbappfamily.business.StringProvider
import com.ixtatia.mbappfamily.vehicleassignment.interactor.VinVacAssignmentInteractor
import com.ixtatia.mbappfamily.vehicleassignment.model.VehicleDetection
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent

/**
 * The code that the vehicle [finOrVin] shows, typed in, and the vehicle it belongs to.
 */
class AssignmentCodeValidationViewModel(
    val finOrVin: String,
    private val vinVacAssignmentInteractor: VinVacAssignmentInteractor,
    private val stringProvider: StringProvider,
    private val errorMessageProvider: ErrorMessageProvider
) : ViewModel() {

    /**
     * The code field's text; it is trimmed before use, so "  AB12 " is sent as "AB12".
     */
    val vac = MutableLiveData<String>()
    val progressVisible = MutableLiveData<Boolean>(false)

    val vehicleDetectedEvent = MutableLiveEvent<VehicleDetection>()
    val errorEvent = MutableLiveEvent<String>()

    fun onValidateClicked() {
        val code = vac.value?.trim().orEmpty()
        // An empty code, or a tap while the interactor is still loading, is ignored without any
        // message.
        if (code.isEmpty() || vinVacAssignmentInteractor.loading) return
        progressVisible.postValue(true)
        vinVacAssignmentInteractor.detectVehicleByCode(finOrVin, code, object : VinVacAssignmentInteractor.VacCallback<VehicleDetection> {
            override fun onSuccess(result: VehicleDetection) = vehicleDetectedEvent.sendEvent(result)

            override fun onWrongCode() = errorEvent.sendEvent(stringProvider.getString(R.string.assign_code_wrong))

            override fun onFailed(error: ResponseError<out RequestError>?) = errorEvent.sendEvent(errorMessageProvider.defaultErrorMessage(error))

            // Progress is hidden only here; the other three callbacks leave it as it is.
            override fun onFinish() = progressVisible.postValue(false)
        })
    }
}
