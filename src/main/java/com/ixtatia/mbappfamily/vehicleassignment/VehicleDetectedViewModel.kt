/*
 * Drives the confirm step of a code assignment. Continue asks the interactor to confirm the
 * detected VIN and code. Its callback becomes the assigned event or an error text, and onFinish
 * hides the progress indicator. Cancel is passed straight on as an event.
 */
package com.ixtatia.mbappfamily.vehicleassignment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixtatia.mbappfamily.business.ErrorMessageProvider
import com.ixtatia.mbappfamily.business.StringProvider
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.vehicleassignment.interactor.VinVacAssignmentInteractor
import com.ixtatia.mbappfamily.vehicleassignment.model.VehicleDetection
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent

/**
 * The vehicle that the code belongs to: continue assigns it to the user, cancel leaves it.
 */
class VehicleDetectedViewModel(
    val detection: VehicleDetection,
    private val vinVacAssignmentInteractor: VinVacAssignmentInteractor,
    private val stringProvider: StringProvider,
    private val errorMessageProvider: ErrorMessageProvider
) : ViewModel() {

    val model: String? = detection.model

    val progressVisible = MutableLiveData<Boolean>(false)

    val cancelEvent = MutableLiveUnitEvent()
    val assignedEvent = MutableLiveEvent<VehicleDetection>()
    val errorEvent = MutableLiveEvent<String>()

    fun onCancelClicked() = cancelEvent.sendEvent()

    fun onContinueClicked() {
        // A second tap while a request runs is ignored, relying on the interactor's loading flag.
        if (vinVacAssignmentInteractor.loading) return
        // postValue, here and in onFinish, lets the flag be set from whatever thread runs the
        // callback.
        progressVisible.postValue(true)
        // A missing code is sent as "".
        vinVacAssignmentInteractor.confirmAssignment(detection.finOrVin, detection.vac.orEmpty(), object : VinVacAssignmentInteractor.VacCallback<Unit> {
            override fun onSuccess(result: Unit) = assignedEvent.sendEvent(detection)

            // A 403 from the service arrives here as a wrong code and gets its own text. Every
            // other failure, with or without an error, gets the default message.
            override fun onWrongCode() = errorEvent.sendEvent(stringProvider.getString(R.string.assign_code_wrong))

            override fun onFailed(error: ResponseError<out RequestError>?) = errorEvent.sendEvent(errorMessageProvider.defaultErrorMessage(error))

            override fun onFinish() = progressVisible.postValue(false)
        })
    }
}
