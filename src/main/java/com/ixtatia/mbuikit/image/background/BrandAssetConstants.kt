/*
 * Holds the asset folder name that SPRING_FESTIVAL uses for its animation images.
 */
package com.ixtatia.mbuikit.image.background

object BrandAssetConstants {
  const val SPRING_FESTIVAL_ASSETS_FOLDER = "fireworks"
}
