/*
 * Fetches charging and parking transaction overviews for one year and month as suspend calls. Each
 * call is authorised by a JWT string and fails with a ResponseError.
 */
package com.ixtatia.mbappfamily.business

import com.ixtatia.mbappfamily.business.model.transactions.charging.ChargingTransactionsOverview
import com.ixtatia.mbappfamily.business.model.transactions.parking.ParkingTransactionsOverview
import com.ixtatia.mbcommonkit.coroutines.AsyncResult
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError

interface TransactionsService {

    /**
     * year and month are plain Ints with no range checks here, so whether month starts at 0 or 1
     * is up to the implementation.
     */
    suspend fun fetchChargingTransactions(jwtToken: String, year: Int, month: Int) : AsyncResult<ChargingTransactionsOverview, ResponseError<out RequestError>>
    suspend fun fetchParkingTransactions(jwtToken: String, year: Int, month: Int) : AsyncResult<ParkingTransactionsOverview, ResponseError<out RequestError>>

}
