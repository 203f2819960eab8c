/*
 * Room access to EXERCISE_DETAIL_DB, the rows that ExerciseDetailDaoUtil writes per parent report:
 * newest-id-first listing, lookups by parentId or id, and writes by primary key.
 */
package com.cyvitix.module.ble_huicai.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.cyvitix.module.ble_huicai.room.bean.ExerciseReportDetailBean

/**
运动详述
 */
@Dao
public interface ExerciseDetailDao {

    @Query("SELECT * FROM EXERCISE_DETAIL_DB order by id desc")
    fun listAll(): List<ExerciseReportDetailBean>

    /**
     * Finds the detail row already tied to a report, so a save can overwrite it instead of adding
     * a second one; only the first match is returned.
     */
    @Query("SELECT * FROM EXERCISE_DETAIL_DB where parentId = :parentId LIMIT 1")
    fun queryByParentId(parentId: Long): ExerciseReportDetailBean

    @Query("SELECT * FROM EXERCISE_DETAIL_DB where id = :id LIMIT 1")
    fun queryId(id: Long): ExerciseReportDetailBean

    @Update(entity = ExerciseReportDetailBean::class)
    fun update(vararg data: ExerciseReportDetailBean?)

    @Insert
    fun insert(vararg datas: ExerciseReportDetailBean?)

    @Delete(entity = ExerciseReportDetailBean::class)
    fun delete(data: ExerciseReportDetailBean?)
}
