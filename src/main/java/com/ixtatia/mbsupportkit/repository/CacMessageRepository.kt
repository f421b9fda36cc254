/*
 * Sends a support question through the mail endpoint of the support API and turns the outcome into
 * a MessageAnswer. sendQuestion returns the future of its own task object, which the mail call's
 * callbacks settle: a true result gives SUCCESS, false gives ERROR, and a failure is handed to the
 * task as its error.
 */
package com.ixtatia.mbsupportkit.repository

import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject
import com.ixtatia.mbsupportkit.common.MessageAnswer
import com.ixtatia.mbsupportkit.common.MessageAnswerType
import com.ixtatia.mbsupportkit.common.MessageQuestion
import com.ixtatia.mbsupportkit.network.SupportApiService

/**
 * [CacMessageService] over the support API: questions go out as support mails through [mailService].
 */
class CacMessageRepository(
    private val mailService: SupportApiService,
    @Suppress("unused") private val feedbackService: SupportApiService
) : CacMessageService {

    override fun sendQuestion(jwtToken: String, question: MessageQuestion): FutureTask<MessageAnswer, ResponseError<out RequestError>> {
        // The caller receives this task's future, and the mail callbacks below settle it.
        val task = TaskObject<MessageAnswer, ResponseError<out RequestError>>()
        mailService.sendSupportMail(jwtToken, question)
            .onComplete { sent ->
                task.complete(
                    if (sent) MessageAnswer(MessageAnswerType.SUCCESS) else MessageAnswer(MessageAnswerType.ERROR)
                )
            }
            .onFailure { task.fail(it) }
        // Returned without waiting on the mail call, so the result arrives only through the
        // future.
        return task.futureTask()
    }
}
