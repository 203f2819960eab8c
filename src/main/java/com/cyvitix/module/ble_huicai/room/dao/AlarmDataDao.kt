/*
 * Room access to the ALARM_DB table, shaped like the AI alarm DAO: full reads, lookups by id, and
 * update, insert and delete by primary key.
 */
package com.cyvitix.module.ble_huicai.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.cyvitix.module.ble_huicai.room.bean.AlarmBean

/**
闹钟
 */
@Dao
public interface AlarmDataDao {
    //拉取所有告警数据
    @Query("SELECT * FROM ALARM_DB ")
    fun listAll(): List<AlarmBean>

    //按id查询告警数据
    @Query("SELECT * FROM ALARM_DB WHERE id Like :id ")
    fun queryAlarmId(id: Int): AlarmBean

    @Query("SELECT * FROM ALARM_DB WHERE id = :id LIMIT 1")
    fun queryIdByASC(id: Long): AlarmBean

    @Update(entity = AlarmBean::class)
    fun update(vararg data: AlarmBean?)

    @Insert
    fun insert(vararg data: AlarmBean?)

    @Delete(entity = AlarmBean::class)
    fun delete(data: AlarmBean?)

    /**
     * Removes every row of ALARM_DB in a single statement, with no filter.
     */
    @Query("delete from ALARM_DB")
    fun deleteAll()
}
