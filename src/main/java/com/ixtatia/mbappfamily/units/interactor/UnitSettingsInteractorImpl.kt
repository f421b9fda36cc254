/*
 * Loads and saves a user's unit preferences through the user service, always requesting an access
 * token first and keeping a local copy of the last known value. Each call creates a task, asks for
 * a token, and on success calls the service; a token failure or a service failure fails the task.
 * The local copy changes only after a successful load or update. An update skips the network when
 * the given preferences equal that copy.
 */
package com.ixtatia.mbappfamily.units.interactor

import com.ixtatia.mbingresskit.common.UnitPreferences
import com.ixtatia.mbingresskit.login.UserService
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject
import com.ixtatia.mbnetworkkit.token.TokenProvider
import com.ixtatia.mbnetworkkit.token.TokenProviderCallback

class UnitSettingsInteractorImpl(
    private val tokenProvider: TokenProvider,
    private val userService: UserService
) : UnitSettingsInteractor {

    /**
     * Null until a load or update succeeds.
     */
    private var _unitPreferences: UnitPreferences? = null

    override val unitPreferences: UnitPreferences?
        get() = _unitPreferences

    override fun loadUnitPreferences(): FutureTask<UnitPreferences, ResponseError<out RequestError>> {

        val task = TaskObject<UnitPreferences, ResponseError<out RequestError>>()

        tokenProvider.requestToken(object : TokenProviderCallback {
            override fun onTokenReceived(token: String) {
                userService.loadUser(token).onComplete {
                    // The cache stores a copy, while the task completes with the service's own
                    // object.
                    this@UnitSettingsInteractorImpl._unitPreferences = it.unitPreferences.copy()
                    task.complete(it.unitPreferences)
                }.onFailure {
                    task.fail(it)
                }
            }

            override fun onRequestFailed(error: ResponseError<out RequestError>?) {
                task.fail(error)
            }

        })

        return task.futureTask()
    }

    override fun updateUnitPreferences(preferences: UnitPreferences): FutureTask<Unit, ResponseError<out RequestError>> {

        val task = TaskObject<Unit, ResponseError<out RequestError>>()

        // Comparison uses UnitPreferences.equals; a match completes the task at once with no token
        // request. While the cache is still null, a non-null argument never matches, so the first
        // update always goes to the service.
        if (_unitPreferences == preferences) {
            task.complete(Unit)
        } else {

            tokenProvider.requestToken(object : TokenProviderCallback {
                override fun onTokenReceived(token: String) {
                    userService.updateUnitPreferences(token, preferences).onComplete {
                        this@UnitSettingsInteractorImpl._unitPreferences = preferences.copy()
                        // The cache is written before completion, so listeners already see the new
                        // value through unitPreferences.
                        task.complete(it)
                    }.onFailure {
                        task.fail(it)
                    }
                }

                override fun onRequestFailed(error: ResponseError<out RequestError>?) {
                    // The token error may be null and is passed to the task unchanged.
                    task.fail(error)
                }
            })
        }

        // The returned task may already be complete when the equal-preferences branch was taken.
        return task.futureTask()
    }

}
