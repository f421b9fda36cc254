/*
 * Resolves the store URL for this package, preferring a matching deep-link entry's store link over
 * the market URL generator, and caches the first non-blank result.
 */
package com.ixtatia.mbappfamily.security.certificatepinning.interactor

import com.ixtatia.mbappfamily.business.MarketUrlGenerator
import com.ixtatia.mbdeeplinkkit.FamilyAppsService

class StoreUrlInteractorImpl(
    private val packageName: String,
    private val familyAppsService: FamilyAppsService,
    private val marketUrlGenerator: MarketUrlGenerator
) : StoreUrlInteractor {

    private var url: String? = null

    override fun loadStoreUrl(): String? {
        // A failed lookup caches nothing, so each later call retries it.
        return url?.takeIf { it.isNotBlank() } ?: findUrl()?.also { url = it }
    }

    private fun findUrl(): String? {
        return findUrlFromApps() ?: marketUrlGenerator.generateUrl().let { if (it.isBlank()) null else it }
    }

    private fun findUrlFromApps(): String? =
        familyAppsService.loadDeepLinks()?.firstOrNull { it.appIdentifiers.contains(packageName) }?.info?.storeLink
            ?.takeIf { it.isNotBlank() }
}
