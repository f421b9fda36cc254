/*
 * Lets ViewModelProvider build LocalProfilesViewModel from the intent data the activity read,
 * since its constructor takes arguments beyond Application.
 */
package com.ixtatia.mbappfamily.vehicleprofilelist.localprofiles

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class LocalProfilesViewModelFactory(private val app: Application, private val finOrVin: String, private val occupiedProfiles: Int, private val maxProfiles: Int, private val localProfiles: ArrayList<LocalProfileParcelable>) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked; it holds only when modelClass is LocalProfilesViewModel.
        return LocalProfilesViewModel(app, finOrVin, occupiedProfiles, maxProfiles, localProfiles) as T
    }
}
