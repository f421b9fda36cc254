/*
 * Subclasses the AndroidX FileProvider with no added behaviour, so it acts exactly as the library
 * provider does.
 */
package com.ixtatia.ris.driverlog.android.ui_common.utils.provider

import androidx.core.content.FileProvider

class GenericFileProvider : FileProvider()
