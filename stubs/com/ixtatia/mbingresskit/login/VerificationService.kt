/*
 * Stand-in for the verification service of the MBIngressKit sign-in kit (outside code, no source
 * here): a TAN for a mail address or phone number of the signed-in user, kept in memory (nothing
 * leaves this machine); only that TAN confirms it, and the user then has the identifier verified.
 */
package com.ixtatia.mbingresskit.login

import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.VerificationConfirmation
import com.ixtatia.mbingresskit.common.VerificationTransaction
import com.ixtatia.mbingresskit.common.VerificationType
import com.ixtatia.mbnetworkkit.rest.error.HttpError
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import java.security.SecureRandom

class VerificationService internal constructor(private val kit: MBIngressKit) {

    private val random = SecureRandom()
    private val tans = HashMap<String, String>()

    /** The TAN sent last to [subject], or null (tests read it as the user reads the message). */
    @Synchronized
    internal fun sentTan(subject: String): String? = tans[subject.trim()]

    /**
     * Sends a new six-digit TAN to the transaction's subject; 401 for a token sign-in did not hand
     * out, 400 for a blank subject.
     */
    fun sendTransaction(token: String, transaction: VerificationTransaction): FutureTask<Unit, ResponseError<out RequestError>> =
        kit.forUser(token) { task, _ ->
            val subject = transaction.subject.trim()
            if (subject.isEmpty()) {
                task.fail(ResponseError.requestError(HttpError.BadRequest("No subject")))
            } else {
                synchronized(this) { tans[subject] = "%06d".format(random.nextInt(1_000_000)) }
                task.complete(Unit)
            }
        }

    /**
     * Accepts only the TAN sent last to the subject (once); the signed-in user then has it as
     * verified mail address or phone number. A wrong TAN fails with 403.
     */
    fun sendConfirmation(token: String, confirmation: VerificationConfirmation): FutureTask<Unit, ResponseError<out RequestError>> = kit.forUser(token) { task, _ ->
        val subject = confirmation.subject.trim()
        val accepted = synchronized(this) {
            (tans[subject] == confirmation.tan.trim()).also { if (it) tans.remove(subject) }
        }
        if (accepted) {
            kit.updateUser(token) { user ->
                when (confirmation.type) {
                    VerificationType.EMAIL -> user.copy(email = subject, emailVerified = true)
                    VerificationType.MOBILE_PHONE_NUMBER -> user.copy(mobilePhone = subject, mobileVerified = true)
                }
            }
            task.complete(Unit)
        } else {
            task.fail(ResponseError.requestError(HttpError.Forbidden("Wrong TAN")))
        }
    }
}
