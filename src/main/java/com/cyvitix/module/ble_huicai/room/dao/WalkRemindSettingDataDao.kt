/*
 * Room DAO for WalkRemindSettingBean rows in DB_WALK_REMIND_SETTING, with no time lookups.
 * deleteAll empties the table, and REPLACE inserts overwrite rows with the same primary key.
 */
package com.cyvitix.module.ble_huicai.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.cyvitix.module.ble_huicai.room.bean.WalkRemindSettingBean

@Dao
interface WalkRemindSettingDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg data: WalkRemindSettingBean)

    @Update
    fun update(vararg data: WalkRemindSettingBean)

    @Delete
    fun delete(data: WalkRemindSettingBean)

    @Query("DELETE FROM ${TableName.DB_WALK_REMIND_SETTING}")
    fun deleteAll()

    @Query("SELECT * FROM ${TableName.DB_WALK_REMIND_SETTING}")
    fun listAll(): MutableList<WalkRemindSettingBean>

    /**
     * Matches id exactly with no ordering, returning null when no row has that id.
     */
    @Query("SELECT * FROM ${TableName.DB_WALK_REMIND_SETTING} Where id = :id")
    fun queryIdByASC(id: Long): WalkRemindSettingBean?

}
