/*
 * Implements the interactor on top of AcceptableAgreementsService. Loading takes two steps inside
 * the token wrapper. First it fetches the user, then loadAgreementsWithUser queries the service
 * with the user's country and language codes and forwards the result into a TaskObject. Saving
 * passes only the token to sendAgreements. File paths and acceptance changes go straight to the
 * service without a token.
 */
package com.ixtatia.mbappfamily.tou.newversion

import com.ixtatia.mbappfamily.logic.UserTask
import com.ixtatia.mbappfamily.logic.UserTaskResult
import com.ixtatia.mbappfamily.tou.AcceptableAgreementsService
import com.ixtatia.mbappfamily.utils.extensions.executeOrResponseError
import com.ixtatia.mblegal.common.SoeUserAgreement
import com.ixtatia.mblegal.common.UserAgreements
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject
import com.ixtatia.mbnetworkkit.token.TokenProvider

internal class NewVersionAgreementsInteractorImpl(
    private val agreementsService: AcceptableAgreementsService<SoeUserAgreement>,
    private val tokenProvider: TokenProvider
) : NewVersionAgreementsInteractor {

    override fun loadAgreements(): FutureTask<UserAgreements<SoeUserAgreement>, ResponseError<out RequestError>> = tokenProvider.executeOrResponseError { token ->
        val task = TaskObject<UserAgreements<SoeUserAgreement>, ResponseError<out RequestError>>()
        // The future made by task.futureTask() is returned before the user fetch finishes. It
        // resolves only when a callback below completes or fails task.
        UserTask().fetchUser()
            .onComplete { userResult ->
                loadAgreementsWithUser(token, userResult, task)
            }
            .onFailure {
                task.fail(ResponseError.requestError(UserFetchFailedException()))
            }
        task.futureTask()
    }

    internal fun loadAgreementsWithUser(
        token: String,
        userResult: UserTaskResult,
        task: TaskObject<UserAgreements<SoeUserAgreement>, ResponseError<out RequestError>>
    ) {
        // Completes task with the service's agreements, or fails it with the service's error
        // passed through unchanged.
        agreementsService.loadAgreements(token, userResult.user.countryCode, userResult.user.languageCode)
            .onComplete {
                task.complete(it)
            }.onFailure {
                task.fail(it)
            }
    }

    override fun saveAgreements(): FutureTask<Unit, ResponseError<out RequestError>> = tokenProvider.executeOrResponseError { token ->
        agreementsService.sendAgreements(token)
    }

    override fun getFilePath(id: String): String? {
        return agreementsService.getFilePath(id)
    }

    override fun changeAcceptanceStates(ids: List<String>, accepted: Boolean) {
        agreementsService.changeAcceptanceStates(ids, accepted)
    }

    /**
     * Carries no data. It only marks a failed user fetch.
     */
    class UserFetchFailedException : RequestError
}
