/*
 * Keeps NormalizedProfileControl state in step across the user-management service, a persisted
 * personalization setting and an in-memory copy. Loading fetches the state with a token and
 * records it in both stores. Configuring sends the new value, updates both stores only on success,
 * and skips the request when the cached value already matches.
 */
package com.ixtatia.mbappfamily.settings.interactor

import com.ixtatia.mbappfamily.preferences.personalization.PersonalizationSettings
import com.ixtatia.mbappfamily.utils.extensions.executeOrResponseError
import com.ixtatia.mbcarkit.business.UserManagementService
import com.ixtatia.mbcarkit.business.model.vehicleusers.NormalizedProfileControl
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject
import com.ixtatia.mbnetworkkit.token.TokenProvider

class NormalizedProfileControlInteractorImpl(
    private val tokenProvider: TokenProvider,
    private val userManagementService: UserManagementService,
    private val personalizationSettings: PersonalizationSettings
) : NormalizedProfileControlInteractor {

    /**
     * Last state loaded from the service; it stays null until a load succeeds, and only then can
     * configure skip the request.
     */
    private var normalizedProfileControl: NormalizedProfileControl? = null

    override val normalizedProfileControlEnabled: Boolean
        get() {
            // Reads the persisted setting, not the in-memory copy, so it has a value before any
            // load has run.
            return personalizationSettings.normalizedProfileControlEnabled.get()
        }

    override fun loadNormalizedProfileControlEnabled(): FutureTask<Boolean, ResponseError<out RequestError>> {
        return tokenProvider.executeOrResponseError { token ->
            val taskObject = TaskObject<Boolean, ResponseError<out RequestError>>()

            userManagementService.fetchNormalizedProfileControl(token)
                .onComplete {
                        normalizedProfileControl = it.copy()
                        personalizationSettings.normalizedProfileControlEnabled.set(it.enabled)
                        taskObject.complete(it.enabled)
                    }
                .onFailure(taskObject::fail)

            return@executeOrResponseError taskObject.futureTask()
        }
    }

    override fun configureNormalizedProfileControl(enabled: Boolean): FutureTask<Unit, ResponseError<out RequestError>> {
        // Example: with cached enabled = true, a request for true returns an already completed
        // task and makes no network call.
        if (normalizedProfileControl != null && enabled == normalizedProfileControl?.enabled) {
            return TaskObject<Unit, ResponseError<out RequestError>>().apply {
                complete(Unit)
            }.futureTask()
        }

        return tokenProvider.executeOrResponseError { token ->
            val taskObject = TaskObject<Unit, ResponseError<out RequestError>>()

            userManagementService.configureNormalizedProfileControl(token, enabled)
                .onComplete {
                    // If nothing was loaded yet, ?. keeps the cache null while the persisted
                    // setting is still updated, so the shortcut above stays off.
                    normalizedProfileControl = normalizedProfileControl?.copy(enabled)
                    personalizationSettings.normalizedProfileControlEnabled.set(enabled)
                    taskObject.complete(it)
                }
                .onFailure(taskObject::fail)

            return@executeOrResponseError taskObject.futureTask()
        }
    }
}
