/*
 * Declares reading and changing the push state. The suspend setter returns a Flow that can emit
 * Loading, StateChanged, ShowSystemSettings or an Error whose response may be null.
 */
package com.ixtatia.mbappfamily.settings.interactor

import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError

import kotlinx.coroutines.flow.Flow

interface SettingsPushInteractor {

    sealed class PushEnabledResult {
        object StateChanged : PushEnabledResult()
        object ShowSystemSettings : PushEnabledResult()
        class Error(val error: ResponseError<out RequestError>?) : PushEnabledResult()
        object Loading : PushEnabledResult()
    }

    val pushesEnabled: Boolean

    suspend fun setPushesEnabledState(enabled: Boolean): Flow<PushEnabledResult>
}
