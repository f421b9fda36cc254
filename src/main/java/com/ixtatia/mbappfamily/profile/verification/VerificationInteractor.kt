/*
 * Declares the two network calls of the verification flow, one sending a confirmation and one
 * sending a transaction, each returning a FutureTask typed with Unit and a ResponseError.
 */
package com.ixtatia.mbappfamily.profile.verification

import com.ixtatia.mbingresskit.common.VerificationConfirmation
import com.ixtatia.mbingresskit.common.VerificationTransaction
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

internal interface VerificationInteractor {
    fun sendConfirmation(confirmation: VerificationConfirmation): FutureTask<Unit, ResponseError<out RequestError>>
    fun sendTransaction(transaction: VerificationTransaction): FutureTask<Unit, ResponseError<out RequestError>>
}
