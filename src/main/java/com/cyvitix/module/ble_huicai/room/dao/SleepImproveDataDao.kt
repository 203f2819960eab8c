/*
 * Room access to SLEEP_IMPROVE_DB: full reads, a nullable id lookup, and update, insert and delete
 * by primary key.
 */
package com.cyvitix.module.ble_huicai.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.cyvitix.module.ble_huicai.room.bean.DeviceSleepImproveNotifySettingBean

/**
 * 睡眠改善提醒
 */
@Dao
public interface SleepImproveDataDao {
    @Query("SELECT * FROM SLEEP_IMPROVE_DB ")
    fun listAll(): List<DeviceSleepImproveNotifySettingBean>

    @Query("SELECT * FROM SLEEP_IMPROVE_DB WHERE id = :id LIMIT 1")
    fun queryIdByASC(id: Long): DeviceSleepImproveNotifySettingBean?

    @Update(entity = DeviceSleepImproveNotifySettingBean::class)
    fun update(vararg data: DeviceSleepImproveNotifySettingBean)

    /**
     * Unlike the other DAOs here, these write methods take non-null beans, so callers cannot pass
     * null.
     */
    @Insert
    fun insert(vararg data: DeviceSleepImproveNotifySettingBean)

    @Delete(entity = DeviceSleepImproveNotifySettingBean::class)
    fun delete(data: DeviceSleepImproveNotifySettingBean)

}
