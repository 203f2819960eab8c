/*
 * Room DAO for TempDataBean rows in DB_TEMP_DATA, looked up by id, by exact dateTime or by an
 * inclusive dateTime range, with a LiveData form of the range query.
 */
package com.cyvitix.module.ble_huicai.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.cyvitix.module.ble_huicai.room.bean.TempDataBean

@Dao
interface TempDataDao {

    /**
     * REPLACE overwrites a row whose primary key already exists instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg data: TempDataBean)

    @Update
    fun update(vararg data: TempDataBean)

    @Delete
    fun delete(data: TempDataBean)

    @Query("SELECT * FROM ${TableName.DB_TEMP_DATA} WHERE `dateTime` = :timestamp")
    fun queryByTime(timestamp: Long): TempDataBean?

    @Query("SELECT * FROM ${TableName.DB_TEMP_DATA}")
    fun listAll(): MutableList<TempDataBean>

    @Query("SELECT * FROM ${TableName.DB_TEMP_DATA} Where id = :id ORDER BY id ASC limit 1")
    fun queryIdByASC(id: Long): TempDataBean?

    @Query("SELECT * FROM ${TableName.DB_TEMP_DATA} WHERE `dateTime` BETWEEN :startTime and :endTime ORDER BY `dateTime` ASC")
    fun queryByPeriodTime(startTime: Long, endTime: Long): MutableList<TempDataBean>

    /**
     * Same range and ascending dateTime order as the list query; the LiveData re-emits the list
     * whenever the table changes.
     */
    @Query("SELECT * FROM ${TableName.DB_TEMP_DATA} WHERE `dateTime` BETWEEN :startTime and :endTime ORDER BY `dateTime` ASC")
    fun queryByPeriodTimeLive(startTime: Long, endTime: Long): LiveData<MutableList<TempDataBean>>

    /**
     * Returns the count of removed rows.
     */
    @Query("DELETE FROM ${TableName.DB_TEMP_DATA} WHERE `dateTime` BETWEEN :startTime and :endTime")
    fun deleteByPeriodTime(startTime: Long, endTime: Long): Int

}
