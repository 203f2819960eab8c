/*
 * Room DAO for StepCalBean rows in DB_STEP_CAL_DATA, looked up by id, by exact dateTime or by an
 * inclusive dateTime range.
 */
package com.cyvitix.module.ble_huicai.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.cyvitix.module.ble_huicai.room.bean.StepCalBean

@Dao
interface StepCalDataDao {

    /**
     * REPLACE drops a row whose primary key clashes and writes the new one in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg data: StepCalBean)

    @Update
    fun update(vararg data: StepCalBean)

    @Delete
    fun delete(data: StepCalBean)

    /**
     * Matches dateTime exactly, so callers must pass the same scaled value that was stored.
     */
    @Query("SELECT * FROM ${TableName.DB_STEP_CAL_DATA} WHERE `dateTime` = :timestamp")
    fun queryByTime(timestamp: Long): StepCalBean?

    @Query("SELECT * FROM ${TableName.DB_STEP_CAL_DATA}")
    fun listAll(): MutableList<StepCalBean>

    @Query("SELECT * FROM ${TableName.DB_STEP_CAL_DATA} Where id = :id ORDER BY id ASC limit 1")
    fun queryIdByASC(id: Long): StepCalBean?

    @Query("SELECT * FROM ${TableName.DB_STEP_CAL_DATA} WHERE `dateTime` BETWEEN :startTime and :endTime")
    fun queryByPeriodTime(startTime: Long, endTime: Long): MutableList<StepCalBean>

    /**
     * Returns how many rows were removed; BETWEEN counts both endpoints.
     */
    @Query("DELETE FROM ${TableName.DB_STEP_CAL_DATA} WHERE `dateTime` BETWEEN :startTime and :endTime")
    fun deleteByPeriodTime(startTime: Long, endTime: Long): Int
}
