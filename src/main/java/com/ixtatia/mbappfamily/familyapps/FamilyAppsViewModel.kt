/*
 * Model behind the family apps screen. On creation it starts two viewModelScope coroutines: one
 * collects the app list into items or errorMessage and drives loading, and one decodes the vehicle
 * image. The second runs only when there is a vehicle. Each list item's click sends openAppEvent,
 * which the screen observes. The title is fixed at construction from the vehicle's display name,
 * or a generic string without a vehicle.
 */
package com.ixtatia.mbappfamily.familyapps

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.business.ErrorMessageProvider
import com.ixtatia.mbappfamily.business.StringProvider
import com.ixtatia.mbappfamily.familyapps.interactor.FamilyAppsInteractor
import com.ixtatia.mbappfamily.familyapps.items.FamilyAppItem
import com.ixtatia.mbappfamily.menu.interactor.VehicleImageInteractor
import com.ixtatia.mbappfamily.vehicleselection.displayName
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleInfo
import com.ixtatia.mbdeeplinkkit.common.FamilyAppInfo
import com.ixtatia.mbnetworkkit.rest.coroutines.RequestResult
import com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import kotlinx.coroutines.launch

/**
 * The family apps offered for the vehicle, with the vehicle's name and image above them; a tapped
 * app is handed to the screen to open.
 */
class FamilyAppsViewModel(
    private val vehicle: VehicleInfo?,
    private val errorMessageProvider: ErrorMessageProvider,
    private val familyAppsInteractor: FamilyAppsInteractor,
    stringProvider: StringProvider,
    private val vehicleImageInteractor: VehicleImageInteractor
) : ViewModel() {

    /**
     * Without a vehicle the title falls back to the menu_me_app_family string.
     */
    val title: String = vehicle?.let { stringProvider.getString(R.string.family_apps_title_vehicle, it.displayName()) }
        ?: stringProvider.getString(R.string.menu_me_app_family)
    val items = MutableLiveArrayList<FamilyAppItem>()
    val vehicleImage = MutableLiveData<Bitmap?>()
    val loading = MutableLiveData(false)
    val errorMessage = MutableLiveData<String?>()
    val openAppEvent = MutableLiveEvent<FamilyAppInfo>()

    init {
        // loadApps sets loading to true synchronously, so the flag is set before any result
        // arrives.
        loadApps()
        vehicle?.let { loadVehicleImage(it.finOrVin) }
    }

    private fun loadApps() {
        loading.value = true
        viewModelScope.launch {
            // Without a vehicle an empty string is passed. Every emitted result is handled, and
            // loading resets only after the flow completes.
            familyAppsInteractor.loadApps(vehicle?.finOrVin.orEmpty()).collect { result ->
                when (result) {
                    is RequestResult.Success -> showApps(result.value)
                    is RequestResult.Error -> errorMessage.value = errorMessageProvider.defaultErrorMessage(result.error)
                }
            }
            loading.value = false
        }
    }

    private fun showApps(apps: List<FamilyAppInfo>) {
        // A success clears any earlier error.
        errorMessage.value = null
        items.value.apply {
            // Refills the same list in place; dispatchChange then notifies observers once for the
            // whole batch.
            clear()
            apps.forEach { add(FamilyAppItem(it) { app -> openAppEvent.sendEvent(app) }) }
        }
        items.dispatchChange()
    }

    private fun loadVehicleImage(finOrVin: String) {
        viewModelScope.launch {
            val bytes = vehicleImageInteractor.loadVehicleImage(finOrVin)
            // decodeByteArray gives null for bytes it cannot decode, hence Bitmap?.
            vehicleImage.value = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        }
    }
}
