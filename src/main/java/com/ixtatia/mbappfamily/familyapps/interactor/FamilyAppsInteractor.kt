/*
 * Loads family apps for a FIN or VIN as a flow of request results, with callers expected on the
 * main thread.
 */
package com.ixtatia.mbappfamily.familyapps.interactor

import androidx.annotation.MainThread
import com.ixtatia.mbdeeplinkkit.common.FamilyAppInfo
import com.ixtatia.mbnetworkkit.rest.coroutines.RequestResult
import kotlinx.coroutines.flow.Flow

interface FamilyAppsInteractor {
    @MainThread
    suspend fun loadApps(finOrVin: String): Flow<RequestResult<List<FamilyAppInfo>>>
}
