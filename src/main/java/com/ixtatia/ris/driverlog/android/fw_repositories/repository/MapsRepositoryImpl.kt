/*
 * Turns the callback-based map setup into a suspend call. initializeMap suspends until
 * MapHelper.initHereMaps reports back, then resumes with that Boolean wrapped in
 * AppResult.Success.
 */
package com.ixtatia.ris.driverlog.android.fw_repositories.repository

import android.content.Context
import kotlinx.coroutines.InternalCoroutinesApi

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.interactor.repository.MapsRepository
import com.ixtatia.ris.driverlog.android.ui_common.utils.helper.MapHelper

import kotlinx.coroutines.suspendCancellableCoroutine

@OptIn(InternalCoroutinesApi::class)
class MapsRepositoryImpl(
    private val context: Context
) : MapsRepository {

    override suspend fun initializeMap(): AppResult<Boolean> =
        suspendCancellableCoroutine { continuation ->
            MapHelper.initHereMaps(context) {
                // tryResume returns null when the continuation was already resumed or cancelled,
                // so a repeated or late callback is ignored instead of throwing. The token it
                // returns must be passed to completeResume, and both are internal coroutine APIs,
                // hence the opt-in.
                continuation.tryResume(AppResult.Success(it))?.let { token ->
                    continuation.completeResume(token)
                }
            }
        }
}
