package com.ixtatia.mbappfamily.utils.extensions

import android.content.Context
import android.content.Intent
import com.ixtatia.mbappfamily.utils.AgreementsFileProvider
import java.io.File

/**
 * An intent that shows the PDF at [filePath] to a PDF reader of the device; null when the file
 * is not there or no reader takes it.
 */
fun AgreementsFileProvider.Companion.getPdfIntent(context: Context, filePath: String): Intent? {
    val file = File(filePath)
    if (!file.exists()) return null
    val intent = Intent(Intent.ACTION_VIEW)
        .setDataAndType(getUriForFile(context, file), "application/pdf")
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    return intent.takeIf { it.isResolvable(context) }
}
