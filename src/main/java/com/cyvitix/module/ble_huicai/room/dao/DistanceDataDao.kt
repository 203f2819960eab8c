/*
 * Room access to DISTANCE_DB, where the single-row lookup is keyed on dateTime rather than on the
 * id column.
 */
package com.cyvitix.module.ble_huicai.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.cyvitix.module.ble_huicai.room.bean.DistanceBean

/**
 * 每日达标里程
 */
@Dao
public interface DistanceDataDao {
    @Query("SELECT * FROM DISTANCE_DB ")
    fun listAll(): List<DistanceBean>

    /**
     * The argument named id is compared with dateTime, so callers pass a timestamp; at most the
     * first matching row comes back.
     */
    @Query("SELECT * FROM DISTANCE_DB WHERE dateTime = :id LIMIT 1")
    fun queryIdByASC(id: Long): DistanceBean

    @Update(entity = DistanceBean::class)
    fun update(vararg data: DistanceBean?)

    @Insert
    fun insert(vararg data: DistanceBean?)

    @Delete(entity = DistanceBean::class)
    fun delete(data: DistanceBean?)

    @Query("delete from DISTANCE_DB")
    fun deleteAll()
}
