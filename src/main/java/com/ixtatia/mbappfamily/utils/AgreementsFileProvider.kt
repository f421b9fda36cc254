/*
 * Builds a shareable URI for a file: below API 24 it returns a plain file URI, otherwise a
 * FileProvider content URI under an authority derived from the package name.
 */
package com.ixtatia.mbappfamily.utils

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

/**
 * Custom FileProvider that resolves file URIs under the app's own provider authority.
 */
class AgreementsFileProvider : FileProvider() {

    companion object {

        fun getUriForFile(context: Context, file: File): Uri {
            return if (Build.VERSION.SDK_INT < 24) {
                Uri.fromFile(file)
            } else {
                FileProvider.getUriForFile(context, authority(context), file)
            }
        }

        /**
         * FileProvider.getUriForFile throws IllegalArgumentException when no provider is
         * registered with this authority.
         */
        private fun authority(context: Context): String =
            context.applicationContext.packageName + ".com.ixtatia.mbingresskit.provider"
    }
}
