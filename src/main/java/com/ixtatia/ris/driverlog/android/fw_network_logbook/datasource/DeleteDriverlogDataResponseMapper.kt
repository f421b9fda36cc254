/*
 * Maps the delete-driverlog result, already Unit, straight back to Unit.
 */
package com.ixtatia.ris.driverlog.android.fw_network_logbook.datasource

internal class DeleteDriverlogDataResponseMapper {

    suspend operator fun invoke(result: Unit): Unit {

        return Unit
    }
}
