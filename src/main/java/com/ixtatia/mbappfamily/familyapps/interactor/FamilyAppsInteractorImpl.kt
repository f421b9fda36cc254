/*
 * Combines apps stored by the family apps service with apps fetched from it using a bearer token
 * and a fixed country code. loadApps reads the local list first, then fetches and reorders the
 * fetched list by appId against the local one. Both service calls run on the main dispatcher. A
 * missing token becomes an error result and no fetch is made.
 */
package com.ixtatia.mbappfamily.familyapps.interactor

import androidx.annotation.MainThread
import androidx.annotation.VisibleForTesting
import com.ixtatia.mbappfamily.utils.extensions.NoTokenResponseError
import com.ixtatia.mbappfamily.utils.extensions.re
import com.ixtatia.mbappfamily.utils.extensions.sortFrom
import com.ixtatia.mbappfamily.utils.extensions.suspendCoroutineForTask
import com.ixtatia.mbappfamily.utils.extensions.tokenOrNull
import com.ixtatia.mbdeeplinkkit.FamilyAppsService
import com.ixtatia.mbdeeplinkkit.common.FamilyAppInfo
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbnetworkkit.rest.coroutines.RequestResult
import com.ixtatia.mbnetworkkit.rest.coroutines.toRequestResult
import com.ixtatia.mbnetworkkit.token.TokenProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FamilyAppsInteractorImpl(
    private val tokenProvider: TokenProvider,
    private val appsService: FamilyAppsService,
    private val countryCode: String
) : FamilyAppsInteractor {
    // Emits the locally stored apps first (if any), then the apps from the API sorted in the local order.
    // An API error is only emitted when no local apps were available.
    @MainThread
    override suspend fun loadApps(finOrVin: String): Flow<RequestResult<List<FamilyAppInfo>>> = flow {
        // Null here means the service returned null or an empty list; the sort step below then
        // gets an empty list in its place.
        val localApps = loadAppsLocal(finOrVin)?.takeIf(List<*>::isNotEmpty)
        if (localApps != null) {
            MBLoggerKit.d("Returning local apps.")
            emit(RequestResult.Success(localApps))
        } else {
            MBLoggerKit.w("No local apps available.")
        }

        val apiApps = fetchAppsAndSort(finOrVin, localApps ?: emptyList())
        // Local apps with API success give two emissions; local apps with an API error give one
        // (local only); no local apps give exactly one, success or error.
        when (apiApps) {
            is RequestResult.Success -> {
                MBLoggerKit.d("Returning API apps.")
                emit(apiApps)
            }
            is RequestResult.Error -> {
                // localApps is never an empty list at this point, so this is the same as a null
                // check.
                if (localApps.isNullOrEmpty()) {
                    MBLoggerKit.re("List of API apps is empty. Returning error.", apiApps.error)
                    emit(apiApps)
                } else {
                    MBLoggerKit.re(
                        "Failed to fetch API apps; ignoring error since local result is already returned.",
                        apiApps.error
                    )
                }
            }
        }
    }

    @VisibleForTesting
    @MainThread
    internal suspend fun loadAppsLocal(finOrVin: String): List<FamilyAppInfo>? = withContext(Dispatchers.Main) {
        appsService.loadApps(finOrVin)
            ?.takeIf(List<*>::isNotEmpty)
    }

    @VisibleForTesting
    @MainThread
    internal suspend fun fetchAppsAndSort(
        finOrVin: String,
        previousResult: List<FamilyAppInfo>
    ): RequestResult<List<FamilyAppInfo>> = withContext(Dispatchers.Main) {
        // Without a token the service is not called; the error reaches loadApps like any failed
        // fetch.
        val bearerToken = tokenProvider.tokenOrNull()
            ?: return@withContext RequestResult.Error(NoTokenResponseError())
        fetchAppsAndSort(bearerToken, finOrVin, previousResult)
    }

    @VisibleForTesting
    @MainThread
    internal suspend fun fetchAppsAndSort(
        bearerToken: String,
        finOrVin: String,
        previousResult: List<FamilyAppInfo>
    ) = appsService.fetchApps(bearerToken, finOrVin, countryCode).suspendCoroutineForTask {
        // The fetched apps are reordered by appId relative to previousResult; the key lambda
        // yields null for null entries instead of failing.
        it.sortFrom(previousResult) { app ->
            app?.appId
        }
    }.toRequestResult()
}
