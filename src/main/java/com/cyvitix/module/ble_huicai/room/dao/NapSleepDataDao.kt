/*
 * Room access to NAP_SLEEP_DB: read all rows, look one up by id, and update, insert or delete rows
 * by primary key.
 */
package com.cyvitix.module.ble_huicai.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.cyvitix.module.ble_huicai.room.bean.NapSleepBean

/**
小睡记录
 */
@Dao
interface NapSleepDataDao {

    //所有
    @Query("SELECT * FROM NAP_SLEEP_DB ")
    fun listAll(): List<NapSleepBean>

    /**
     * Returns null when no row has this id, as the nullable type allows.
     */
    @Query("SELECT * FROM NAP_SLEEP_DB WHERE id = :id LIMIT 1")
    fun queryIdByASC(id: Long): NapSleepBean?

    @Update(entity = NapSleepBean::class)
    fun update(vararg data: NapSleepBean?)

    @Insert
    fun insert(vararg data: NapSleepBean?)

    @Delete(entity = NapSleepBean::class)
    fun delete(data: NapSleepBean?)

}
