package com.ixtatia.mbappfamily.utils

import android.content.Intent

/**
 * Holds a chooser [Intent] together with the URI the camera app writes its picture to.
 */
data class ChooserIntent(val cameraUri: String, val intent: Intent)
