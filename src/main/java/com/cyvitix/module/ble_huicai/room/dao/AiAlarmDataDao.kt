/*
 * Room access to the AI_ALARM_DB table: reads of all rows or of one row by id, plus update, insert
 * and delete, which Room matches by the entity's primary key.
 */
package com.cyvitix.module.ble_huicai.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.cyvitix.module.ble_huicai.room.bean.AiAlarmBean

/**
闹钟AI Dao
 */
@Dao
public interface AiAlarmDataDao {
    //拉取所有告警数据
    @Query("SELECT * FROM AI_ALARM_DB ")
    fun listAll(): List<AiAlarmBean>

    //按id查询告警数据
    @Query("SELECT * FROM AI_ALARM_DB WHERE id Like :id ")
    fun queryAlarmId(id: Int): AiAlarmBean

    @Query("SELECT * FROM AI_ALARM_DB WHERE id = :id LIMIT 1")
    fun queryIdByASC(id: Long): AiAlarmBean

    @Update(entity = AiAlarmBean::class)
    fun update(vararg data: AiAlarmBean?)

    /**
     * Room's default conflict rule applies here, so inserting a row whose key already exists
     * throws instead of replacing that row.
     */
    @Insert
    fun insert(vararg data: AiAlarmBean?)

    @Delete(entity = AiAlarmBean::class)
    fun delete(data: AiAlarmBean?)

    @Query("delete from AI_ALARM_DB")
    fun deleteAll()
}
