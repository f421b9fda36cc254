package com.ixtatia.mbappfamily.settings.interactor

import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

/**
 * The enabled flag is a synchronous read, while loading and configuring return tasks that finish
 * once the remote call completes or fails.
 */
interface NormalizedProfileControlInteractor {
    /**
     * Determines if the NormalizedProfileControl feature should be enabled.
     * @return a boolean value stating weather to enable or disable the feature.
     */
    val normalizedProfileControlEnabled: Boolean

    /**
     * Configures the NormalizedProfileControl feature.
     *
     * @param enabled a boolean flag for enabling or disabling the feature.
     * @return an instance of FutureTask, type [Unit], error [ResponseError].
     */
    fun configureNormalizedProfileControl(enabled: Boolean): FutureTask<Unit, ResponseError<out RequestError>>

    /**
     * A trigger action for loading the state of the NormalizedProfileControl feature.
     *
     * @return an instance of FutureTask, type [Boolean], error [ResponseError].
     */
    fun loadNormalizedProfileControlEnabled(): FutureTask<Boolean, ResponseError<out RequestError>>
}
