package com.ixtatia.mbsupportkit.repository

import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbsupportkit.common.MessageAnswer
import com.ixtatia.mbsupportkit.common.MessageQuestion

/**
 * Sends the user's questions to the customer assistance center (CAC).
 */
interface CacMessageService {

    /**
     * Sends [question] as a support mail; the answer is SUCCESS once the backend took it.
     */
    fun sendQuestion(jwtToken: String, question: MessageQuestion): FutureTask<MessageAnswer, ResponseError<out RequestError>>
}
