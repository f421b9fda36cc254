/*
 * Checks a VIN entered by the user and asks VinVacAssignmentInteractor to assign the vehicle,
 * turning each interactor callback into a one-shot event for the view. assignEnabled is derived
 * from vin and progressVisible and is true only while the VIN has 17 characters and no request is
 * running. A click runs generateCode, which checks the loading state and the length, then
 * validateVin, which raises progressVisible before the request and lowers it again in onFinish.
 */
package com.ixtatia.mbappfamily.vehicleassignment.vin

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.business.ErrorMessageProvider
import com.ixtatia.mbappfamily.business.StringProvider
import com.ixtatia.mbappfamily.vehicleassignment.interactor.VinVacAssignmentInteractor
import com.ixtatia.mbcarkit.business.model.rif.Rifability
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent

/**
 * ViewModel used to check the vin and forward the information to the Views
 *
 */
class AssignmentCodeVinViewModel(
        private val vinVacAssignmentInteractor: VinVacAssignmentInteractor,
        private val stringProvider: StringProvider,
        private val errorMessageProvider: ErrorMessageProvider
) : ViewModel() {

    /**
     * Null until the user types anything; a click while it is null does nothing.
     */
    val vin = MutableLiveData<String>()
    val progressVisible = MutableLiveData<Boolean>()
    val laterEvent = MutableLiveUnitEvent()
    /**
     * Recomputed whenever vin or progressVisible changes; see setupAssignEnabled.
     */
    val assignEnabled = MediatorLiveData<Boolean>()

    val codeGeneratedEvent = MutableLiveEvent<String>()
    val invalidVinEvent = MutableLiveUnitEvent()
    val alreadyAssignedEvent = MutableLiveUnitEvent()
    val noRifSupportEvent = MutableLiveEvent<String>()
    val legacyVehicleEvent = MutableLiveEvent<String>()
    val errorEvent = MutableLiveEvent<String>()

    /**
     * A null progress value counts as not loading, so the first request is never blocked.
     */
    internal val isLoading: Boolean
        get() = progressVisible.value == true

    init {
        setupAssignEnabled()
    }

    fun onGenerateCodeClicked() {
        vin.value?.let { generateCode(it) }
    }

    fun onLaterClicked() {
        laterEvent.sendEvent()
    }

    private fun generateCode(vin: String) {
        if (isLoading) return

        // For example, a 16-character entry produces the length message formatted with 17 and
        // makes no network call.
        if (vin.length != VIN_LENGTH) {
            val lengthValidationMessage = String.format(
                    stringProvider.getString(R.string.assign_code_validation_length),
                    VIN_LENGTH
            )
            errorEvent.sendEvent(lengthValidationMessage)
            return
        }

        validateVin(vin)
    }

    internal fun isValidVin(vin: String?): Boolean {
        val actualVin = vin ?: ""
        return actualVin.length == VIN_LENGTH
    }

    private fun setupAssignEnabled() {
        // Each source recomputes from both inputs, so a 17-character VIN while progress is true
        // still gives false.
        assignEnabled.addSource(vin) {
            assignEnabled.postValue(isValidVin(it) && !isLoading)
        }
        assignEnabled.addSource(progressVisible) {
            val vinValue = vin.value ?: ""
            assignEnabled.postValue(isValidVin(vinValue) && !it!!)
        }
    }

    private fun validateVin(finOrVin: String) {
        // A second guard that checks the interactor's own loading flag, independent of this
        // ViewModel's progressVisible.
        if (vinVacAssignmentInteractor.loading) return

        onLoadingStarted()
        vinVacAssignmentInteractor.assignVehicleByVin(finOrVin, object : VinVacAssignmentInteractor.VinAssignmentCallback {
            override fun onVinAssignmentFinished(rifability: Rifability) = notifyVinValidation(rifability, finOrVin)

            override fun onVinNotFound() = invalidVinEvent.sendEvent()

            override fun onAlreadyAssigned() = alreadyAssignedEvent.sendEvent()

            override fun onVinAssignmentFailed(error: ResponseError<out RequestError>?) = onDefaultError(error)

            override fun onFinish() = onLoadingFinished()
        })
    }

    /**
     * Order matters: a vehicle flagged both rifable and connect gets codeGeneratedEvent because
     * isRifable is tested first, and a vehicle with neither flag gets legacyVehicleEvent.
     */
    private fun notifyVinValidation(rifabilityStatus: Rifability, vin: String) = when {
        rifabilityStatus.isRifable -> codeGeneratedEvent.sendEvent(vin)
        rifabilityStatus.isConnectVehicle -> noRifSupportEvent.sendEvent(vin)
        else -> legacyVehicleEvent.sendEvent(vin)
    }

    private fun onDefaultError(error: ResponseError<out RequestError>?) {
        val errorMessage = errorMessageProvider.defaultErrorMessage(error)
        errorEvent.sendEvent(errorMessage)
    }

    private fun onLoadingStarted() = progressVisible.postValue(true)

    private fun onLoadingFinished() = progressVisible.postValue(false)

    companion object {

        // The length required by both the click check and assignEnabled.
        const val VIN_LENGTH = 17
    }
}
