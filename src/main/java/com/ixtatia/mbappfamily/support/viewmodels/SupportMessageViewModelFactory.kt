/*
 * Builds the support feedback view model from an Application by gathering a string provider over
 * the app's resources, the app name and version from SupportUtils, and a placeholder drawable,
 * then passing all four to the SupportFeedbackViewModel constructor on each create call.
 */
package com.ixtatia.mbappfamily.support.viewmodels

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.business.StringProvider
import com.ixtatia.mbappfamily.implementation.AndroidStringProvider
import com.ixtatia.mbappfamily.support.SupportUtils

class SupportMessageViewModelFactory(
    private val application: Application
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val stringProvider: StringProvider = AndroidStringProvider(application.resources)
        val appName = SupportUtils.getAppName(application)
        val appVersion = SupportUtils.getAppVersion(application)
        // With a null theme, getDrawable loads the drawable without applying any theme attributes.
        val placeholderDrawable = application.resources.getDrawable(R.drawable.add_image, null)
        // modelClass is ignored and a SupportFeedbackViewModel is always built, so the unchecked
        // cast holds only when that type is requested.
        return SupportFeedbackViewModel(stringProvider, appName, appVersion, placeholderDrawable) as T
    }
}
