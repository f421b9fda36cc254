package com.ixtatia.mbappfamily.assets

import android.content.Context

object MBAppFamilyAssetManager {

    private const val ROOT = "mbappfamily"

    fun createAssetService(applicationContext: Context, assetSubType: AssetSubType): AssetsService =
        AssetsService(applicationContext.assets, "$ROOT/${assetSubType.folder}")
}
