/*
 * Builds the family apps view model for an optional vehicle. It wires in an apps interactor that
 * uses the deep link kit's app service, a token provider and the user's country code, plus one
 * string provider shared with the error message provider, and a vehicle image interactor with a
 * bundled placeholder bitmap.
 */
package com.ixtatia.mbappfamily.familyapps

import android.content.Context
import android.graphics.BitmapFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.app.IngressKitTokenProvider
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.familyapps.interactor.FamilyAppsInteractorImpl
import com.ixtatia.mbappfamily.implementation.AndroidStringProvider
import com.ixtatia.mbappfamily.implementation.DefaultErrorMessageProvider
import com.ixtatia.mbappfamily.menu.interactor.VehicleImageInteractorImpl
import com.ixtatia.mbappfamily.utils.PngBitmapConverter
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleInfo
import com.ixtatia.mbdeeplinkkit.MBDeepLinkKit

class FamilyAppsViewModelFactory(
    private val vehicle: VehicleInfo?,
    private val context: Context
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // All resources come from the application context, so the created objects hold that
        // context's resources rather than the context passed in.
        val appContext = context.applicationContext
        val stringProvider = AndroidStringProvider(appContext.resources)
        return FamilyAppsViewModel(
            vehicle,
            DefaultErrorMessageProvider(stringProvider),
            FamilyAppsInteractorImpl(
                tokenProvider = IngressKitTokenProvider(),
                appsService = MBDeepLinkKit.appService(),
                countryCode = MBAppFamily.userLocaleSettings().countryCode
            ),
            stringProvider,
            VehicleImageInteractorImpl(
                PngBitmapConverter(),
                {
                    // This runs only when the image interactor invokes the lambda, so the
                    // placeholder is decoded then, not when the factory creates the model.
                    BitmapFactory.decodeResource(
                        appContext.resources,
                        R.drawable.placeholder_bdd
                    )
                }
            )
        ) as T
    }
}
