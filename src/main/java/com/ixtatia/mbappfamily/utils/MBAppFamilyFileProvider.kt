package com.ixtatia.mbappfamily.utils

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * Extends the Fileprovider and maintains one authority, that can be used when sharing files with
 * other apps.
 */
class MBAppFamilyFileProvider : FileProvider() {
    companion object {

        fun getUriForFile(
            context: Context,
            file: File
        ): Uri = if (isNougat()) {
            FileProvider.getUriForFile(context, authority(context), file)
        } else {
            Uri.fromFile(file)
        }

        private fun authority(context: Context): String {
            val applicationContext = context.applicationContext
            return applicationContext.packageName + ".com.ixtatia.mbappfamily.imageprovider"
        }
    }
}
