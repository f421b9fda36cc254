/*
 * Lists the selectable backgrounds, each with a pattern drawable; only SPRING_FESTIVAL adds a
 * Lottie animation and its asset folder, and SCLASS reuses the MERCEDES pattern.
 */
package com.ixtatia.mbuikit.image.background

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import com.ixtatia.mbuikit.R

enum class Brand(@DrawableRes val drawableRes: Int, @RawRes val animationRes: Int? = null, val assetFolder: String? = null) {
  MERCEDES(R.drawable.bg_pattern_mb),
  AMG(R.drawable.bg_pattern_amg),
  EQ(R.drawable.bg_pattern_eq),
  MAYBACH(R.drawable.bg_pattern_maybach),
  SCLASS(R.drawable.bg_pattern_mb),
  SPRING_FESTIVAL(
      R.drawable.bg_spring_festival,
      R.raw.fireworks_lottie,
      BrandAssetConstants.SPRING_FESTIVAL_ASSETS_FOLDER)
}
