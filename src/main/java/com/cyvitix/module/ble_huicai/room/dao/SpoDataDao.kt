/*
 * Room access to SPO_DB: readings read by an inclusive dateTime range oldest first, with a live
 * variant, single-row lookups by id or exact time, writes by primary key, and a range delete that
 * returns the count.
 */
package com.cyvitix.module.ble_huicai.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.cyvitix.module.ble_huicai.room.bean.SpoDataBean

/**
血氧数据
 */
@Dao
public interface SpoDataDao {
    @Query("SELECT * FROM SPO_DB ")
    fun listAll(): List<SpoDataBean>


    @Query("SELECT * FROM SPO_DB where dateTime >= :startTime and dateTime <= :endTime order by dateTime asc")
    fun queryByPeriodTime(startTime: Long,endTime: Long):MutableList<SpoDataBean>

    /**
     * Room emits a fresh list to observers each time SPO_DB changes.
     */
    @Query("SELECT * FROM SPO_DB where dateTime >= :startTime and dateTime <= :endTime order by dateTime asc")
    fun queryByPeriodTimeLive(startTime: Long,endTime: Long):LiveData<MutableList<SpoDataBean>>

    /**
     * This matches id exactly and queryByTime matches dateTime exactly; both return the first row.
     */
    @Query("SELECT * FROM SPO_DB WHERE id = :id LIMIT 1")
    fun queryIdByASC(id: Long): SpoDataBean

    @Query("SELECT * FROM SPO_DB where dateTime = :timestamp LIMIT 1")
    fun queryByTime(timestamp: Long): SpoDataBean

    @Update(entity = SpoDataBean::class)
    fun update(vararg data: SpoDataBean?)

    @Insert
    fun insert(vararg data: SpoDataBean?)

    @Delete(entity = SpoDataBean::class)
    fun delete(data: SpoDataBean?)

    /**
     * Both bounds are inclusive; the Int result is the number of rows removed.
     */
    @Query("delete from SPO_DB where dateTime >= :startTime and dateTime <= :endTime")
    fun deleteByPeriodTime(startTime: Long,endTime: Long):Int
}
