package com.ixtatia.mbappfamily.logic

import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject

/**
 * The signed-in user as a [UserTask] delivers it.
 */
data class UserTaskResult(val user: User)

/**
 * Loads the signed-in user with a current token; the last loaded user is kept for
 * [getCachedUser].
 */
class UserTask {

    /**
     * Always asks the sign-in service; fails when nobody is signed in or the token is refused.
     */
    fun fetchUser(): FutureTask<UserTaskResult, Throwable> {
        val task = TaskObject<UserTaskResult, Throwable>()
        MBIngressKit.refreshTokenIfRequired()
            .onComplete { token ->
                MBIngressKit.userService().loadUser(token.accessToken)
                    .onComplete { user ->
                        val result = UserTaskResult(user)
                        cachedResult = result
                        task.complete(result)
                    }
                    .onFailure { error -> task.fail(UserTaskException("Loading the user failed: $error")) }
            }
            .onFailure { error -> task.fail(UserTaskException("No token for loading the user: $error")) }
        return task.futureTask()
    }

    /**
     * The user loaded last, or a newly fetched one when none was loaded yet.
     */
    fun getCachedUser(): FutureTask<UserTaskResult, Throwable> =
        cachedResult?.let { cached ->
            TaskObject<UserTaskResult, Throwable>().apply { complete(cached) }.futureTask()
        } ?: fetchUser()

    class UserTaskException(message: String) : Exception(message)

    internal companion object {
        @Volatile
        var cachedResult: UserTaskResult? = null
    }
}
