package com.ixtatia.mbappfamily.support.models

import android.graphics.Bitmap

/**
 * An image the user attached to a support message; only these are sent as attachments.
 */
class RealImage(val realImageFile: Bitmap) : ImageItem
