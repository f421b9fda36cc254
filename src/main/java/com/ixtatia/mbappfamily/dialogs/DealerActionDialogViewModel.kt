/*
 * The view model backs a dialog with call, navigate, save and cancel actions for one merchant. Its
 * availability flags are computed once, at construction, from the merchant, the optional vehicle
 * id and the role. Click handlers emit one-shot events for the view. Saving rebuilds the vehicle's
 * dealer list, and pushDealers refreshes the token before refreshCompleteHandler pushes the list.
 * Progress is shown at the start of a save and hidden on every success or failure.
 */
package com.ixtatia.mbappfamily.dialogs

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ixtatia.mbappfamily.utils.extensions.defaultErrorMessage
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.model.merchants.Merchant
import com.ixtatia.mbcarkit.business.model.vehicle.DealerRole
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleDealer
import com.ixtatia.mbcommonkit.utils.ifNotNull
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent

class DealerActionDialogViewModel(
    app: Application,
    private val merchant: Merchant,
    private val finOrVin: String?,
    private val dealerRole: DealerRole?
) : AndroidViewModel(app) {

    /**
     * Runs only after a successful token refresh. It may use fields declared below it because it
     * is invoked only after construction. On success it hides progress, emits the vin as saved and
     * asks for a vehicle update; on failure it hides progress and emits an error message.
     */
    private val refreshCompleteHandler: (List<VehicleDealer>, String) -> Unit = { dealers, vin: String ->
        MBLoggerKit.d("Successfully refreshed token.")
        MBIngressKit.pushDealers(vin, dealers)
            .onComplete {
                MBLoggerKit.d("Successfully pushed dealers")
                saveProgressVisible.postValue(false)
                onSavedEvent.sendEvent(vin)
                MBCarKit.getUpdateService().triggerVehicleUpdate(vin)
            }
            .onFailure {
                MBLoggerKit.e(t = it)
                saveProgressVisible.postValue(false)
                onErrorEvent.sendEvent(defaultErrorMessage(it))
            }
    }

    val saveProgressVisible = MutableLiveData<Boolean>()
    val onCallClickEvent = MutableLiveEvent<String>()
    val onNavigationClickEvent = MutableLiveEvent<Pair<String, String>>()
    val onCancelClickEvent = MutableLiveUnitEvent()
    val onSavedEvent = MutableLiveEvent<String>()
    val onErrorEvent = MutableLiveEvent<String>()

    val dealerName = merchant.legalName.orEmpty()
    /**
     * Saving needs a non-blank id and a known role, so a blank id or a role of UNKNOWN hides the
     * save action.
     */
    val saveAvailable = !finOrVin.isNullOrBlank() && dealerRole != null && dealerRole != DealerRole.UNKNOWN
    /**
     * Needs both street and city, the same two values onNavigateClick checks.
     */
    val navigateAvailable = merchant.address?.street != null && merchant.address?.city != null
    val callAvailable = !merchant.communication?.phone.isNullOrBlank()

    fun onCallClick() {
        merchant.communication?.phone?.let {
            onCallClickEvent.sendEvent(it)
        }
    }

    fun onNavigateClick() {
        // The pair is sent with the city first and the street second.
        ifNotNull(merchant.address?.city, merchant.address?.street) { city, street ->
            onNavigationClickEvent.sendEvent(Pair(city, street))
        }
    }

    fun onSaveClick() {
        ifNotNull(finOrVin, dealerRole) { vin, role ->
            // Drop any dealer already assigned for this role before adding the new one
            val list = MBCarKit.loadVehicleByVin(vin)?.dealers?.toMutableList()?.apply {
                removeAll { it.role == role }
            } ?: mutableListOf()
            list.add(VehicleDealer(merchant.id, role))
            pushDealers(vin, list)
        }
    }

    fun onCancelClick() {
        onCancelClickEvent.sendEvent()
    }

    private fun pushDealers(vin: String, dealers: List<VehicleDealer>) {
        // postValue lets this be called from any thread, and it is set before the refresh so the
        // whole save shows progress.
        saveProgressVisible.postValue(true)
        MBIngressKit.refreshTokenIfRequired()
            .onComplete { refreshCompleteHandler(dealers, vin) }
            .onFailure {
                MBLoggerKit.e(t = it, msg = "Failed to refresh token.")
                saveProgressVisible.postValue(false)
                onErrorEvent.sendEvent(defaultErrorMessage(it))
            }
    }
}
