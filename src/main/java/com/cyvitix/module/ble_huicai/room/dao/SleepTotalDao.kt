/*
 * Room access to SLEEP_TOTAL_DB, with lookups keyed by the sleepDay column. It offers range reads
 * newest id first, single-day reads with a live variant, writes by primary key, and a delete by
 * day that returns the row count.
 */
package com.cyvitix.module.ble_huicai.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.cyvitix.module.ble_huicai.room.bean.SleepTotal

@Dao
public interface SleepTotalDao {

    //拉取所有睡眠总量数据
    @Query("SELECT * FROM SLEEP_TOTAL_DB order by id desc")
    fun listAll(): List<SleepTotal>

    /**
     * Both bounds are inclusive and compare sleepDay, not the start or end times of the sleep.
     */
    @Query("SELECT * FROM SLEEP_TOTAL_DB where sleepDay >= :startTime and sleepDay <= :endTime order by id desc")
    fun queryByTime(startTime: Long,endTime: Long): List<SleepTotal>?

    @Query("SELECT * FROM SLEEP_TOTAL_DB where sleepDay >= :startTime and sleepDay <= :endTime order by id desc")
    fun queryByTimeLive(startTime: Long,endTime: Long): LiveData<List<SleepTotal>?>

    @Query("SELECT * FROM SLEEP_TOTAL_DB where id = :id LIMIT 1")
    fun queryId(id: Long): SleepTotal

    /**
     * SleepTotalDaoUtil passes the sleepId property here, which holds the day key it computes in
     * save.
     */
    @Query("SELECT * FROM SLEEP_TOTAL_DB where sleepDay = :sleepId LIMIT 1")
    fun querySleepId(sleepId: Long): SleepTotal

    /**
     * Room posts the row again to observers whenever the table changes.
     */
    @Query("SELECT * FROM SLEEP_TOTAL_DB where sleepDay = :sleepId LIMIT 1")
    fun querySleepIdLive(sleepId: Long): LiveData<SleepTotal>

    @Update(entity = SleepTotal::class)
    fun update(vararg sleepTotal: SleepTotal?)

    @Insert
    fun insert(vararg sleepTotal: SleepTotal?)

    @Delete(entity = SleepTotal::class)
    fun delete(sleepTotal: SleepTotal?)

    @Query("delete from SLEEP_TOTAL_DB where sleepDay = :sleepId")
    fun deleteBySleepId(sleepId: Long):Int

}
