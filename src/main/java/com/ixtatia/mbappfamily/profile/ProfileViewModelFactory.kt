/*
 * Builds the profile's view model from the given app, field loader and toggles, plus the region
 * selected at creation time. It ignores modelClass and returns a ProfileViewModel under an
 * unchecked cast for any class asked for.
 */
package com.ixtatia.mbappfamily.profile

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.business.ProfileFieldsLoader
import com.ixtatia.mbappfamily.featuretoggling.FeatureService
import com.ixtatia.mbappfamily.app.MBAppFamily

@Suppress("UNCHECKED_CAST")
class ProfileViewModelFactory(
    private val app: Application,
    private val profileFieldsLoader: ProfileFieldsLoader,
    private val featureService: FeatureService
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ProfileViewModel(app, profileFieldsLoader, featureService, MBAppFamily.selectedRegion()) as T
}
