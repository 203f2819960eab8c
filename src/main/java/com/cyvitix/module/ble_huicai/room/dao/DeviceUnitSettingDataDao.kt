/*
 * Room access to DEVICE_UNIT_SETTING_DB: full reads, an id lookup, writes by primary key and a
 * delete that empties the table.
 */
package com.cyvitix.module.ble_huicai.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.cyvitix.module.ble_huicai.room.bean.DeviceUnitSettingBean

/**
设备单位设置
 */
@Dao
public interface DeviceUnitSettingDataDao {
    @Query("SELECT * FROM DEVICE_UNIT_SETTING_DB ")
    fun listAll(): List<DeviceUnitSettingBean>

    /**
     * Room returns null here when no row has the id, which the nullable return type allows.
     */
    @Query("SELECT * FROM DEVICE_UNIT_SETTING_DB WHERE id = :id LIMIT 1")
    fun queryIdByASC(id: Long): DeviceUnitSettingBean?

    @Update(entity = DeviceUnitSettingBean::class)
    fun update(vararg data: DeviceUnitSettingBean?)

    @Insert
    fun insert(vararg data: DeviceUnitSettingBean?)

    @Delete(entity = DeviceUnitSettingBean::class)
    fun delete(data: DeviceUnitSettingBean?)

    @Query("delete from DEVICE_UNIT_SETTING_DB")
    fun deleteAll()
}
