/*
 * Room DAO for SummaryDataBean rows in DB_SUMMARY_DATA, looked up by id or by one exact timestamp,
 * with a LiveData variant for observers.
 */
package com.cyvitix.module.ble_huicai.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.cyvitix.module.ble_huicai.room.bean.SummaryDataBean

@Dao
interface SummaryDataDao {

    /**
     * IGNORE skips an insert whose primary key already exists, leaving the old row and raising no
     * error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(vararg summaryDataBean: SummaryDataBean)

    @Update
    fun update(vararg data: SummaryDataBean)

    @Delete
    fun delete(summaryDataBean: SummaryDataBean)

    @Query("SELECT * FROM ${TableName.DB_SUMMARY_DATA}")
    fun listAll(): MutableList<SummaryDataBean>

    @Query("SELECT * FROM ${TableName.DB_SUMMARY_DATA} WHERE `timestamp` = :timestamp")
    fun queryByTime(timestamp: Long): SummaryDataBean?

    @Query("SELECT * FROM ${TableName.DB_SUMMARY_DATA} Where id = :id ORDER BY id ASC limit 1")
    fun queryIdByASC(id: Long): SummaryDataBean?

    @Query("SELECT * FROM ${TableName.DB_SUMMARY_DATA} WHERE `timestamp` = :timestamp")
    fun queryByTimeLive(timestamp: Long): LiveData<SummaryDataBean?>

    /**
     * Deletes only rows whose timestamp equals the argument and returns how many were removed.
     */
    @Query("DELETE FROM ${TableName.DB_SUMMARY_DATA} WHERE `timestamp` = :timestamp")
    fun deleteByTime(timestamp: Long): Int
}
