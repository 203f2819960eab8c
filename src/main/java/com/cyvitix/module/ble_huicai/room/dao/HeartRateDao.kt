/*
 * Room access to HEART_RATE_DB, where readings are filtered by an inclusive dateTime range and a
 * type and ordered oldest first. It has live and plain variants, range deletes that return a
 * count, and writes by primary key.
 */
package com.cyvitix.module.ble_huicai.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.cyvitix.module.ble_huicai.room.bean.HeartRateBean

@Dao
public interface HeartRateDao {

    @Query("SELECT * FROM HEART_RATE_DB order by dateTime desc")
    fun listAll(): List<HeartRateBean>

    /**
     * Both ends are inclusive, so passing the same value twice selects rows at exactly that
     * dateTime and type, as HeartRateDaoUtil does.
     */
    @Query("SELECT * FROM HEART_RATE_DB where dateTime >= :startTime and dateTime <= :endTime and type = :type order by dateTime asc")
    fun queryByPeriodTime(startTime: Long,endTime: Long,type:Int):List<HeartRateBean>

    @Query("DELETE FROM HEART_RATE_DB where dateTime >= :startTime and dateTime <= :endTime and type = :type")
    fun deleteByPeriodTime(startTime: Long,endTime: Long,type:Int):Int

    @Query("SELECT * FROM HEART_RATE_DB where dateTime >= :startTime and dateTime <= :endTime and type = :type order by dateTime asc")
    fun queryByPeriodTimeLive(startTime: Long,endTime: Long,type:Int):LiveData<List<HeartRateBean>?>

    //查询心率通过时间
    @Query("SELECT * FROM HEART_RATE_DB where dateTime = :timestamp LIMIT 1")
    fun queryByTime(timestamp: Long): HeartRateBean

    @Query("SELECT * FROM HEART_RATE_DB where id = :id LIMIT 1")
    fun queryId(id: Long): HeartRateBean

    @Update(entity = HeartRateBean::class)
    fun update(vararg data: HeartRateBean?)

    @Insert
    fun insert(vararg datas: HeartRateBean?)

    @Delete(entity = HeartRateBean::class)
    fun delete(data: HeartRateBean?)
}
