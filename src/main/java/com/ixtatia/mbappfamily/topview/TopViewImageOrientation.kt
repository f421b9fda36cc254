package com.ixtatia.mbappfamily.topview

/**
 * How the top-view image is shown: upright, or turned by 90 degrees.
 */
enum class TopViewImageOrientation {
    VERTICAL,
    HORIZONTAL
}
