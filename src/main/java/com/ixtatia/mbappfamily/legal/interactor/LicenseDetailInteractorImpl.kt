/*
 * Returns license text for a detail: its inline content when present, otherwise its named asset
 * read on the IO dispatcher, or an empty string.
 */
package com.ixtatia.mbappfamily.legal.interactor

import com.ixtatia.mbappfamily.assets.AssetsService
import com.ixtatia.mbappfamily.legal.license.LicenseDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LicenseDetailInteractorImpl(private val assetsService: AssetsService) :
    LicenseDetailInteractor {
    override suspend fun loadContent(details: LicenseDetail?): String {
        // Null, empty or whitespace-only content counts as missing, so the asset file is tried
        // instead.
        if (details?.content.isNullOrBlank().not()) {
            return details?.content ?: ""
        }
        return loadFromAssetService(details)
    }

    private suspend fun loadFromAssetService(details: LicenseDetail?): String {
        return details?.fileName?.let { fileName ->
            withContext(Dispatchers.IO) {
                tryRead(assetsService, fileName)
            }
        } ?: ""
    }

    /**
     * Any exception from the read becomes null, which the caller turns into an empty string.
     */
    private fun tryRead(service: AssetsService, fileName: String): String? {
        return try {
            service.read(fileName)
        } catch (e: Exception) {
            null
        }
    }
}
