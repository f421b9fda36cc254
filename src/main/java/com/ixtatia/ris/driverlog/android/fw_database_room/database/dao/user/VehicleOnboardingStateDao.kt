/*
 * Per-vehicle onboarding state keyed by finOrVin, with a row read, inserted or removed for one
 * vehicle. setVehicleFullyOnboarded sets fullyOnboarded to true in place.
 */
package com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.ixtatia.ris.driverlog.android.fw_database_room.model.user.DbVehicleOnboardingState

@Dao
interface VehicleOnboardingStateDao {

    @Query("SELECT * FROM vehicle_onboarding_state_database WHERE finOrVin = :finOrVin LIMIT 1")
    fun getVehicleState(finOrVin: String): DbVehicleOnboardingState?

    @Insert
    fun insertVehicleState(state: DbVehicleOnboardingState)

    @Query("DELETE FROM vehicle_onboarding_state_database WHERE finOrVin = :finOrVin")
    fun removeVehicleState(finOrVin: String)

    /**
     * BOOLEAN_VALUE_TRUE is a compile-time constant placed in the SQL text as 1, the value Room
     * stores for true. A vehicle without a row is left unchanged.
     */
    @Query("UPDATE vehicle_onboarding_state_database SET fullyOnboarded = $BOOLEAN_VALUE_TRUE WHERE finOrVin = :finOrVin")
    fun setVehicleFullyOnboarded(finOrVin: String)

}
