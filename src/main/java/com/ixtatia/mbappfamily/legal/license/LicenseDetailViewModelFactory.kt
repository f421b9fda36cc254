/*
 * Builds LicenseDetailViewModel, whose constructor arguments the default factory cannot supply. It
 * pairs the given detail with an interactor that reads license assets through an asset service
 * created from the application context.
 */
package com.ixtatia.mbappfamily.legal.license

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.assets.AssetSubType
import com.ixtatia.mbappfamily.assets.MBAppFamilyAssetManager
import com.ixtatia.mbappfamily.legal.interactor.LicenseDetailInteractorImpl

class LicenseDetailViewModelFactory(
    private val app: Application,
    private val licenseDetail: LicenseDetail?
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored and a LicenseDetailViewModel is always returned, so the cast only
     * holds when that class is requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return LicenseDetailViewModel(
            licenseDetail,
            LicenseDetailInteractorImpl(
                assetsService = MBAppFamilyAssetManager.createAssetService(
                    applicationContext = app,
                    assetSubType = AssetSubType.LICENSES
                )
            )
        ) as T
    }
}
