/*
 * Provides user data through three independent calls, each using the injected services only.
 * Loading the user bridges the callbacks of a new UserTask into a fresh TaskObject and returns its
 * future. The profile picture is fetched with an access token from the provider, and the
 * feature-toggling user swap runs without returning anything.
 */
package com.ixtatia.mbappfamily.menu.interactor

import com.ixtatia.mbappfamily.featuretoggling.FeatureService
import com.ixtatia.mbappfamily.logic.UserTask
import com.ixtatia.mbappfamily.logic.UserTaskResult
import com.ixtatia.mbappfamily.utils.extensions.executeOrResponseError
import com.ixtatia.mbappfamily.utils.extensions.toUserContext
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbingresskit.login.UserService
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject
import com.ixtatia.mbnetworkkit.token.TokenProvider

/**
 * [UserInteractor] implementation with injected [TokenProvider], [UserService] and [FeatureService].
 */
class UserInteractorImpl(
    private val tokenProvider: TokenProvider,
    private val userService: UserService,
    private val featureService: FeatureService
) : UserInteractor {
    /**
     * The returned future is resolved only by the fetchUser callbacks, completing on success and
     * failing on error.
     */
    override fun loadUser(): FutureTask<UserTaskResult, Throwable> {
        val userTaskObject = TaskObject<UserTaskResult, Throwable>()

        UserTask()
            .fetchUser()
            .onComplete { userTaskObject.complete(it) }
            .onFailure { userTaskObject.fail(it) }

        return userTaskObject.futureTask()
    }

    override fun loadProfilePicture(): FutureTask<ByteArray, ResponseError<out RequestError>> {
        // The provider's token is passed into the service call through executeOrResponseError, and
        // that future is returned directly.
        return tokenProvider.executeOrResponseError { token ->
            userService.fetchProfilePictureBytes(token)
        }
    }

    /**
     * Callers cannot await the swap; success and failure are only logged.
     */
    override fun swapUserForFeatureToggling(user: User) {
        featureService
            .swapUserContext(user.toUserContext())
            .onComplete {
                // Feature Service swapped user context.
                MBLoggerKit.d("Swapped user context to $it.")
            }
            .onFailure {
                MBLoggerKit.e("Failed to swap user context.", throwable = it)
            }
    }
}
