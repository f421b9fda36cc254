/*
 * Keeps the open task count as a single row in open_tasks_database. updateOpenTaskCount replaces
 * the row by deleting and then inserting in one transaction. decreaseOpenTaskCount changes it in
 * place, and getOpenTaskCount observes the first row.
 */
package com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.trip

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

import com.ixtatia.ris.driverlog.android.fw_database_room.model.trip.DbOpenTaskCount

import kotlinx.coroutines.flow.Flow

@Dao
interface OpenTaskCountDao {

    @Insert
    fun insertOpenTaskCount(dbOpenTaskCount: DbOpenTaskCount?)

    @Query("DELETE FROM open_tasks_database")
    fun removeOpenTaskCount()

    @Transaction
    fun updateOpenTaskCount(dbOpenTaskCount: DbOpenTaskCount) {
        removeOpenTaskCount()
        insertOpenTaskCount(dbOpenTaskCount)
    }

    /**
     * This applies to every row and sets no lower bound: a count of 2 decreased by 3 stores -1,
     * and an empty table stays empty.
     */
    @Query("UPDATE open_tasks_database SET count = count - :decreaseBy")
    fun decreaseOpenTaskCount(decreaseBy: Int)

    @Query("SELECT * FROM open_tasks_database LIMIT 1")
    fun getOpenTaskCount(): Flow<DbOpenTaskCount?>
}
